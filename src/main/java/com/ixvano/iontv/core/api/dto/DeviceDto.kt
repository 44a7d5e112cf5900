/*
 * Serializable device: required name and id, the id under JSON key device_id.
 */
package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeviceDto(
    @SerialName("device_id") val deviceId: String,
    val name: String,
)
