/*
 * End-to-end checks of how signed API calls carry the session's bearer token and renew it, run on
 * the AppTest base against the stub backend. Each test reads backend.log, whose request lines
 * begin at the first column and show headers in brackets; lines that start with a space are
 * dropped where only requests count. The tests assert the order of those requests and compare the
 * tokens they carried.
 */
package com.ixvano.iontv

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Requests signed with the session's token, and its refresh. */
class SignedApiTest : AppTest() {
    @Test
    fun `signed requests carry the bearer token, and a 401 refreshes it once and repeats the request`() {
        toDashboard()
        val first = backend.log.first { it.startsWith("POST /api/v1/iontv/tv/heartbeat") }
        assertTrue(first, "[Authorization: Bearer " in first)
        assertTrue(backend.log.none { it.startsWith("POST /api/v1/iontv/pairing") && "Authorization" in it })
        backend.control("stub/expire-token")

        nextHeartbeatAnswers("""{"status": "active"}""")

        // The last three request lines must be, in order, the heartbeat rejected after the expiry,
        // the refresh, and the repeated heartbeat.
        val requests = backend.log.filter { !it.startsWith(" ") }.takeLast(3)
        assertTrue(requests.toString(), requests[0].startsWith("POST /api/v1/iontv/tv/heartbeat"))
        assertTrue(requests[1], requests[1].startsWith("POST /api/v1/iontv/auth/refresh {\"token\":\""))
        assertTrue(requests[2].startsWith("POST /api/v1/iontv/tv/heartbeat") && requests[2].bearer() != requests[0].bearer())
        // Exactly one refresh in the whole log shows the 401 led to a single refresh, not a chain
        // of them.
        assertEquals(1, backend.log.count { it.startsWith("POST /api/v1/iontv/auth/refresh") })
    }

    @Test
    fun `a refresh that fails on the server keeps the session`() {
        toDashboard()
        backend.control("stub/expire-token")
        // Health off makes the refresh fail on the server side rather than reject the token, so
        // the session must survive it.
        backend.control("stub/health", """{"enabled": false}""")

        device.skip(HEARTBEAT_MILLIS)
        assertTrue(device.until { backend.log.any { it.startsWith("POST /api/v1/iontv/auth/refresh") } })
        backend.control("stub/health", """{"enabled": true}""")
        // Health is back, and a minute of device time is skipped so later heartbeats go out on the
        // kept session.
        device.skip(60_000)

        awaitHeartbeatAnswers(2)
    }

    /**
     * Cuts the token out of a logged line, so "... [Authorization: Bearer abc] ..." gives "abc".
     */
    private fun String.bearer() = substringAfter("Bearer ").substringBefore("]")
}
