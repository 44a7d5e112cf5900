/*
 * Two one-off dashboard events, each a singleton with no payload.
 */
package com.ixvano.iontv.feature.dashboard.presentation

sealed interface DashboardEvent {
    data object ConsentRequired : DashboardEvent

    data object Unlinked : DashboardEvent
}
