/*
 * Serializable health payload; a missing enabled field decodes as true.
 */
package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class HealthDto(
    val status: String,
    val enabled: Boolean = true,
)
