/*
 * Routes each dashboard event from a collected flow to its callback: Unlinked calls onUnlinked and
 * ConsentRequired calls onConsentRequired, with nothing else done.
 */
package com.ixvano.iontv.feature.dashboard.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DashboardEventCollector(
    private val onUnlinked: () -> Unit,
    private val onConsentRequired: () -> Unit,
) : FlowCollector<DashboardEvent> {
    override suspend fun emit(value: DashboardEvent) {
        when (value) {
            DashboardEvent.Unlinked -> onUnlinked()
            DashboardEvent.ConsentRequired -> onConsentRequired()
        }
    }
}
