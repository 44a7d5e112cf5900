/*
 * Serializable consent state carrying only a required granted flag.
 */
package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.Serializable

@Serializable
data class ConsentStateDto(
    val granted: Boolean,
)
