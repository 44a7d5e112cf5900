/*
 * Maps a SessionTokensDto field for field onto SessionTokens, with no validation.
 */
package com.ixvano.iontv.core.api.dto

import com.ixvano.iontv.core.session.SessionTokens

fun SessionTokensDto.toTokens(): SessionTokens =
    SessionTokens(accessToken, refreshToken, bindingId)
