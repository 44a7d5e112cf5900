/*
 * Events the setup screen emits; the sealed interface keeps any when over them exhaustive.
 */
package com.ixvano.iontv.feature.setup.presentation

sealed interface SetupEvent {
    data object Finished : SetupEvent
}
