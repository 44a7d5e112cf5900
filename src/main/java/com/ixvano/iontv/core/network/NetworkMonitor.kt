package com.ixvano.iontv.core.network

import kotlinx.coroutines.flow.StateFlow

/**
 * Observable network state. Consumers read [status] / [current].
 */
interface NetworkMonitor {
    /** Hot, connection-change-driven stream of the current status. */
    val status: StateFlow<NetworkStatus>

    /** Synchronous snapshot of the current status. */
    fun current(): NetworkStatus
}
