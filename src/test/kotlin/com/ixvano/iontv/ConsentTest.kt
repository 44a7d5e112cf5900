/*
 * Tests of the consent screen: agreeing stores consent on the backend and moves to setup,
 * declining leads through a popup to exit, and failed agrees show error text without leaving the
 * screen.
 */
package com.ixvano.iontv

import android.view.KeyEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsentTest : AppTest() {
    @Test
    fun `agree records the consent on the backend and opens setup`() {
        signInAndAgree()

        val consent = backend.state()
        // The backend state must hold the granted flag, the consent version, the screen name, an
        // ISO-style timestamp and device info.
        assertTrue(consent, "\"granted\": true" in consent && "\"version\": \"tv-consent-v1\"" in consent)
        assertTrue(consent, "\"screen\": \"consent\"" in consent && Regex("\"timestamp\": \"\\d{4}-\\d\\d-\\d\\dT").containsMatchIn(consent))
        assertTrue(consent, "\"device_info\": {\"manufacturer\"" in consent)
    }

    @Test
    fun `decline opens the popup, go back returns to the prompt and exit closes the app`() {
        startApp()
        linkShownCode()
        // Right moves focus from agree to decline before the press.
        device.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitText(R.string.consent_decline_title)

        // Focus starts on go back in the popup, so this press closes it.
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(device.until { text(R.string.consent_decline_title) !in device.texts() })
        device.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitText(R.string.consent_exit)
        device.press(KeyEvent.KEYCODE_DPAD_RIGHT)
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)

        assertTrue(device.until { device.activity.isFinishing })
    }

    @Test
    fun `a failed agree shows the server text for an error status, and agree can be pressed again`() {
        startApp()
        linkShownCode()
        // With health disabled the backend answers with an error status, which the screen shows as
        // the server error text.
        backend.control("stub/health", """{"enabled": false}""")
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitText(R.string.error_server)

        backend.control("stub/health", """{"enabled": true}""")
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)

        awaitText(R.string.setup_title)
    }

    @Test
    fun `a failed agree shows the no-connection text when the backend can't be reached`() {
        startApp()
        linkShownCode()
        // Closing the backend makes the request fail to connect rather than receive a status.
        backend.close()
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)

        awaitText(R.string.error_no_connection)
        assertFalse(text(R.string.setup_title) in device.texts())
    }
}
