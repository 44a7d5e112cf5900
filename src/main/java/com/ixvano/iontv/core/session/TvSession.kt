package com.ixvano.iontv.core.session

/**
 * The bound session as the local store sees it. [bindingId] may be null.
 */
data class TvSession(val accessToken: String, val refreshToken: String, val bindingId: String?)
