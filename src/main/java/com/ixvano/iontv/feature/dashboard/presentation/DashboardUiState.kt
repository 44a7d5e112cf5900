/*
 * Immutable dashboard screen state; it starts as active sharing with no connection, no unlink
 * confirmation shown and no unlink running.
 */
package com.ixvano.iontv.feature.dashboard.presentation

import com.ixvano.iontv.core.network.Connection
import com.ixvano.iontv.feature.sharing.domain.model.SharingStatus

data class DashboardUiState(
    val status: SharingStatus = SharingStatus.Active,
    val connection: Connection = Connection.NONE,
    val confirmingUnlink: Boolean = false,
    val unlinking: Boolean = false,
)
