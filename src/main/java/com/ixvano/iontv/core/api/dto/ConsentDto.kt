/*
 * Serializable consent decision: granted flag, version and screen; timestamp and device_info may
 * be absent when decoding, then null.
 */
package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentDto(
    val granted: Boolean,
    val version: String,
    val screen: String,
    val timestamp: String? = null,
    @SerialName("device_info") val deviceInfo: ConsentDeviceInfoDto? = null,
)
