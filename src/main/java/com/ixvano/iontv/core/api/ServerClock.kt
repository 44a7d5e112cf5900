package com.ixvano.iontv.core.api

import com.ixvano.iontv.core.common.TimeSource
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Server-corrected clock: the local clock plus the offset last observed from a server
 * `Date` header.
 */
@Singleton
class ServerClock @Inject constructor(
    private val timeSource: TimeSource,
) {
    /** `server_time - received_at` of the last response that carried a `Date` header. */
    @Volatile
    private var offsetMillis: Long = 0L

    /**
     * The offset starts at zero, so before any Date header this is plain local time.
     */
    fun nowMillis(): Long = timeSource.nowMillis() + offsetMillis

    /**
     * A new formatter on every call, because SimpleDateFormat is not thread-safe; 0 formats as
     * 1970-01-01T00:00:00.000Z.
     */
    fun nowIso(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(nowMillis())

    /** Record the server's `Date` header against when it arrived. */
    fun onServerTime(serverMillis: Long, receivedAtMillis: Long) {
        // Each reading replaces the last; a server 2000 ms ahead gives an offset of 2000.
        offsetMillis = serverMillis - receivedAtMillis
    }
}
