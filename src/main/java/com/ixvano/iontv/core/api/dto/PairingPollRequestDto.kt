package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pairing poll request body. */
@Serializable
data class PairingPollRequestDto(
    @SerialName("pair_id") val pairId: String,
    @SerialName("poll_token") val pollToken: String,
)
