package com.ixvano.iontv.feature.sharing.domain.model

import com.ixvano.iontv.core.network.Connection

/** The resolved sharing status with the connection it runs on. */
data class SharingState(val status: SharingStatus, val connection: Connection)
