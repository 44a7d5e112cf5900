/*
 * Robolectric tests for the dashboard's ambient mode: the 60-second idle switch, waking by a held
 * OK or by back, and the unlink popup staying awake.
 */
package com.ixvano.iontv

import android.view.KeyEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AmbientTest : AppTest() {
    /**
     * The ambient screen shows the active label with a bullet prefix, which tells it apart from
     * the normal dashboard text.
     */
    private val ambientActive get() = "●  " + text(R.string.dashboard_active)

    @Test
    fun `after 60 s without a key the dashboard goes ambient, and a key wakes it without doing anything else`() {
        toDashboard()
        device.skip(59_000)
        assertFalse(ambientActive in device.texts())

        device.skip(1_000)
        device.awaitText(ambientActive)
        device.holdOk()

        assertTrue(device.until { text(R.string.dashboard_footer_active) in device.texts() })
        // holdOk on the normal dashboard opens the unlink popup, so its absence shows the key only
        // woke the screen.
        assertFalse(text(R.string.dashboard_unlink_title) in device.texts())
    }

    @Test
    fun `back wakes the ambient screen without leaving the app`() {
        toDashboard()
        device.skip(60_000)
        device.awaitText(ambientActive)

        device.press(KeyEvent.KEYCODE_BACK)

        assertTrue(device.until { text(R.string.dashboard_footer_active) in device.texts() })
        assertFalse(device.activity.isFinishing)
    }

    @Test
    fun `the unlink popup never goes ambient`() {
        toDashboard()
        device.holdOk()
        awaitText(R.string.dashboard_unlink_title)

        device.skip(120_000)

        assertTrue(text(R.string.dashboard_unlink_title) in device.texts())
    }
}
