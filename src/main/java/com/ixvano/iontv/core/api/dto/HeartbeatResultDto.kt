package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.Serializable

/**
 * Result of a device heartbeat; `reason` is only present when the backend
 * supplies one.
 */
@Serializable
data class HeartbeatResultDto(
    val bound: Boolean,
    val status: String,
    val reason: String? = null,
)
