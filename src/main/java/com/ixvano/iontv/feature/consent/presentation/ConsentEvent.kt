/*
 * One-time outcomes of the consent flow; Agreed says whether device setup remains.
 */
package com.ixvano.iontv.feature.consent.presentation

sealed interface ConsentEvent {
    data class Agreed(val setupPending: Boolean) : ConsentEvent
    data object ExitApp : ConsentEvent
}
