package com.ixvano.iontv.core.api

/** Request tag: the access token a request was signed with. */
internal data class TvSessionAuth(val accessToken: String)
