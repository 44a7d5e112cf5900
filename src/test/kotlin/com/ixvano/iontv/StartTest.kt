/*
 * Checks the first screens against the stub backend: the splash's health request comes before
 * anything else and is followed by a sign-in code from the backend, and with health off the splash
 * shows its notice and keeps retrying until health returns.
 */
package com.ixvano.iontv

import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun `the splash checks the backend, then sign-in shows a code from it`() {
        startApp()

        val code = shownCode()

        val requests = backend.log.filter { !it.startsWith(" ") }
        // The very first request line must be the health check, ahead of any pairing call.
        assertTrue(requests.toString(), requests.first().startsWith("GET /iontv/health"))
        // The match lowercases the shown code, because the logged body holds the code in lower
        // case.
        assertTrue(backend.log.any { "\"code\": \"${code.lowercase()}\"" in it })
    }

    @Test
    fun `with the backend's health off the splash shows its no-connection notice and retries until it is back`() {
        backend.control("stub/health", """{"enabled": false}""")
        startApp()

        awaitText(R.string.no_connection_retrying)
        assertTrue(device.texts().contains(text(R.string.app_name)))
        device.skip(2_000)
        // After two seconds of skipped device time, a second health request must appear within the
        // real-time limit of until.
        assertTrue(device.until { backend.log.count { it.startsWith("GET /iontv/health") } == 2 })

        backend.control("stub/health", """{"enabled": true}""")
        // Once health is back, three more seconds let the next retry pass, and sign-in must show a
        // code.
        device.skip(3_000)
        shownCode()
    }
}
