/*
 * Checks that ServerClock, fed by ServerClockInterceptor, reports the time taken from each
 * response's Date header instead of the local time source. A second interceptor answers every call
 * with a built response, so the request never reaches a network.
 */
package com.ixvano.iontv.core.api

import com.ixvano.iontv.core.common.TimeSource
import java.util.Date
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerClockTest {
    @Test
    fun `the clock follows the Date header of each response`() {
        // The local time is fixed, and the built response's Date lies one hour (3_600_000 ms)
        // ahead of it.
        val local = 1_800_000_000_000L
        val clock = ServerClock(object : TimeSource {
            override fun nowMillis() = local
        })
        // The clock interceptor comes first, so it sees the response the next interceptor returns.
        val server = OkHttpClient.Builder()
            .addInterceptor(ServerClockInterceptor(clock))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .headers(Headers.Builder().add("Date", Date(local + 3_600_000)).build())
                    .receivedResponseAtMillis(local).body("".toResponseBody()).build()
            }
            .build()

        server.newCall(Request.Builder().url("http://tv.test/iontv/health").build()).execute().close()

        // nowMillis is local time plus the hour, and nowIso gives that same instant as a UTC ISO
        // string with milliseconds.
        assertEquals(local + 3_600_000, clock.nowMillis())
        assertEquals("2027-01-15T09:00:00.000Z", clock.nowIso())
    }
}
