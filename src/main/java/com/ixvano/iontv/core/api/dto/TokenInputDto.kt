package com.ixvano.iontv.core.api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Token refresh request body. */
@Serializable
data class TokenInputDto(
    @SerialName("token") val refreshToken: String,
)
