package com.ixvano.iontv.core.api

import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Updates the [ServerClock] offset from the `Date` header of each response that carries one.
 */
@Singleton
class ServerClockInterceptor @Inject constructor(
    private val serverClock: ServerClock,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The Date header has whole-second precision, and network delay is not subtracted, so the
        // offset is approximate.
        response.headers.getDate("Date")?.let {
            serverClock.onServerTime(it.time, response.receivedResponseAtMillis)
        }
        return response
    }
}
