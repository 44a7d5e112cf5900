package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Keys mirror the backend's snake_case pairing code response. */
@Serializable
data class PairingCodeDto(
    @SerialName("pair_id") val pairId: String,
    val code: String,
    @SerialName("qr_url") val qrUrl: String,
    @SerialName("poll_token") val pollToken: String,
    @SerialName("expires_in") val expiresIn: Long,
    @SerialName("poll_interval") val pollInterval: Long = DEFAULT_POLL_INTERVAL_SECONDS,
)
