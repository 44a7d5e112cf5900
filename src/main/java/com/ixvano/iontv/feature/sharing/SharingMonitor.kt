package com.ixvano.iontv.feature.sharing

import com.ixvano.iontv.feature.sharing.domain.model.SharingState
import kotlinx.coroutines.flow.Flow

/**
 * Both methods return nothing, so their results show up only through state.
 */
interface SharingMonitor {
    /** The current resolved state. */
    val state: Flow<SharingState>

    /** Re-checks the battery state on demand. */
    fun recheckBattery()

    /** Refreshes the state now. */
    fun refresh()
}
