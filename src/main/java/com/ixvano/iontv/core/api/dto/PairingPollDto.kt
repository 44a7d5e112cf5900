/*
 * Maps a pairing poll reply to SessionTokens, yielding tokens only for a paired status with both
 * tokens present.
 */
package com.ixvano.iontv.core.api.dto

import com.ixvano.iontv.core.session.SessionTokens
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Pairing poll response; tokens are only used once `status` is `paired`. */
@Serializable
data class PairingPollDto(
    val status: String,
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("binding_id") val bindingId: String? = null,
) {
    fun tokensOrNull(): SessionTokens? = when {
        status != STATUS_PAIRED -> null
        // A paired status still gives null if either token is missing; bindingId is passed through
        // and may be null.
        accessToken == null || refreshToken == null -> null
        else -> SessionTokens(accessToken, refreshToken, bindingId)
    }
}
