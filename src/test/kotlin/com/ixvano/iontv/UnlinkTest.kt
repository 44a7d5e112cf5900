/*
 * Tests of the dashboard's unlink popup, which a long press of OK opens. Confirming it must
 * withdraw consent, log out, stop the app's services and start pairing again under a new device
 * id. The other cases cover keeping the link, a logout that fails, and a short press that must not
 * open the popup. deviceIds() reads the device ids from the logged pairing-code requests.
 */
package com.ixvano.iontv

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UnlinkTest : AppTest() {
    @Test
    fun `unlink withdraws consent, logs out, closes the session and opens sign-in with a fresh code`() {
        toDashboard()
        val firstDevice = deviceIds().single()
        device.holdOk()
        awaitText(R.string.dashboard_unlink_title)

        // Focus starts on keep linked, as the second test shows, so a move right is needed to
        // reach the unlink button.
        device.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)

        shownCode()
        val state = backend.state()
        // The stub's state must record the withdrawal with its version and the screen it was made
        // on.
        assertTrue(state, "\"granted\": false, \"version\": \"tv-consent-v1\", \"screen\": \"dashboard\"" in state)
        assertTrue(backend.log.any { it.startsWith("POST /api/v1/iontv/auth/logout") })
        // Unlinking leaves no app service running.
        assertTrue(device.services.isEmpty())
        // A second code was requested under a different device id, since closing the session
        // issues a new id.
        assertEquals(2, deviceIds().size)
        assertFalse(firstDevice == deviceIds().last())
    }

    @Test
    fun `keep linked closes the popup and the dashboard stays`() {
        toDashboard()
        device.holdOk()
        awaitText(R.string.dashboard_unlink_title)

        device.press(KeyEvent.KEYCODE_DPAD_CENTER)

        assertTrue(device.until { text(R.string.dashboard_unlink_title) !in device.texts() })
        assertTrue(text(R.string.dashboard_footer_active) in device.texts())
    }

    @Test
    fun `a failed logout does not stop the unlink`() {
        toDashboard()
        device.holdOk()
        awaitText(R.string.dashboard_unlink_title)
        // Health off makes the logout call fail; sign-in must open regardless.
        backend.control("stub/health", """{"enabled": false}""")

        device.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)

        awaitText(R.string.signin_title)
    }

    @Test
    fun `a short press of OK does not open the popup`() {
        toDashboard()

        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // 300 ms of idling gives a popup time to appear, if the short press had opened one.
        device.idle(300)

        assertFalse(text(R.string.dashboard_unlink_title) in device.texts())
    }

    /** The device ids that pairing codes were requested for, in order. */
    private fun deviceIds() = backend.log.mapNotNull { Regex("pairing/code \\{\"device_id\":\"([^\"]+)\"").find(it)?.groupValues?.get(1) }
        .distinct()
}
