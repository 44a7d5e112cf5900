/*
 * Serializable heartbeat payload reporting battery, service and connection state; every field
 * lacks a default, so decoding requires all of them.
 */
package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatDto(
    @SerialName("event_id") val eventId: String,
    val timestamp: String,
    @SerialName("battery_ok") val batteryOk: Boolean,
    @SerialName("service_ok") val serviceOk: Boolean,
    val connection: String,
)
