package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Session tokens issued by a token refresh. */
@Serializable
data class SessionTokensDto(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("expires_in") val expiresIn: Long = 0,
    @SerialName("binding_id") val bindingId: String? = null,
)
