package com.ixvano.iontv.core.api

import com.ixvano.iontv.core.session.SessionStore
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds `Authorization: Bearer <access token>` to every request outside the public paths,
 * when a session exists.
 */
@Singleton
class AuthInterceptor @Inject constructor(
    private val sessionStore: SessionStore,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The anonymous paths — the health probe, token refresh and the pairing flow —
        // pass through unsigned.
        if (request.url.encodedPath in PUBLIC_PATHS) return chain.proceed(request)

        // An interceptor cannot suspend, so the session is read blocking; without one the
        // request goes out unsigned.
        val session = sessionStore.blockingCurrent() ?: return chain.proceed(request)
        // The token is read per request, so a replaced session applies from the next call on.
        return chain.proceed(request.signedWith(session.accessToken))
    }
}

/**
 * Exact match on the encoded path: a trailing slash or another prefix means the request gets
 * signed.
 */
private val PUBLIC_PATHS = setOf(
    "/iontv/health",
    "/api/v1/iontv/auth/refresh",
    "/api/v1/iontv/pairing/code",
    "/api/v1/iontv/pairing/poll",
)

/**
 * A copy of the request carrying the bearer header and a [TvSessionAuth] tag with the
 * token it was signed with.
 */
internal fun Request.signedWith(accessToken: String): Request {
    // header() replaces any existing Authorization value instead of adding a second one; the tag
    // records which token was used.
    return newBuilder()
        .header(AUTHORIZATION, bearer(accessToken))
        .tag(TvSessionAuth::class.java, TvSessionAuth(accessToken))
        .build()
}
