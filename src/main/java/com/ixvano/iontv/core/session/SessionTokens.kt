package com.ixvano.iontv.core.session

/** Tokens to store; the binding id may be null. */
data class SessionTokens(val accessToken: String, val refreshToken: String, val bindingId: String?)
