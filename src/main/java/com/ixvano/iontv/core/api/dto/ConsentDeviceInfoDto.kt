/*
 * Serializable device details; any field may be null, and two fields take snake_case JSON keys via
 * SerialName.
 */
package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentDeviceInfoDto(
    val manufacturer: String?,
    val model: String?,
    @SerialName("os_version") val osVersion: String?,
    @SerialName("app_version") val appVersion: String?,
)
