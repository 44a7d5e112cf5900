/*
 * Checks that heartbeat answers and token refresh failures drive the app back to consent or to
 * sign-in.
 */
package com.ixvano.iontv

import org.junit.Assert.assertTrue
import org.junit.Test

/** Consent asked again, and the session ending, as the backend decides. */
class SessionTest : AppTest() {
    @Test
    fun `a heartbeat paused for consent clears it and opens consent, and agreeing again returns to the dashboard`() {
        toDashboard()

        nextHeartbeatAnswers("""{"status": "paused", "reason": "consent_required"}""")
        awaitText(R.string.consent_title)
        // The next heartbeat is set to active before agreeing, so returning to the dashboard does
        // not reopen consent.
        backend.control("stub/heartbeat", """{"status": "active"}""")
        device.press(android.view.KeyEvent.KEYCODE_DPAD_CENTER)

        awaitText(R.string.dashboard_footer_active)
    }

    @Test
    fun `a heartbeat saying the device is not bound ends the session and shows sign-in`() {
        toDashboard()

        nextHeartbeatAnswers("""{"bound": false}""")

        shownCode()
        // An empty service list shows sharing was stopped along with the session.
        assertTrue(device.until { device.services.isEmpty() })
    }

    @Test
    fun `a rejected token refresh ends the session from the consent screen`() {
        startApp()
        linkShownCode()
        // Revoking the token makes the refresh triggered by the agree press fail.
        backend.control("stub/expire-token", """{"revoke": true}""")

        device.press(android.view.KeyEvent.KEYCODE_DPAD_CENTER)

        shownCode()
        assertTrue(backend.log.any { it.startsWith("POST /api/v1/iontv/auth/refresh") })
    }
}
