/*
 * Tests of the dashboard: the status, connection and version texts, how heartbeat answers switch
 * the footer, and the battery-paused path through system settings.
 */
package com.ixvano.iontv

import android.provider.Settings
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DashboardTest : AppTest() {
    @Test
    fun `the dashboard shows the status, the connection, the footer and the version`() {
        toDashboard()

        val texts = device.texts()
        assertTrue(texts.toString(), text(R.string.dashboard_active) in texts)
        // The connection is shown as the last part of a line joined by " · ", so endsWith finds it
        // whatever comes before.
        assertTrue(texts.any { it.endsWith(" · " + text(R.string.dashboard_wifi)) })
        assertTrue(text(R.string.dashboard_version, "1.0.0") in texts)

        device.network("ethernet")
        assertTrue(device.until { device.texts().any { it.endsWith(" · " + text(R.string.dashboard_ethernet)) } })

        device.network("none")
        awaitText(R.string.dashboard_footer_offline)
        // Offline, no line carries the " · " separator, so the connection part is gone.
        assertFalse(device.texts().any { " · " in it })
    }

    @Test
    fun `the heartbeat answer decides between active, paused for another reason and offline`() {
        toDashboard()

        nextHeartbeatAnswers("""{"status": "paused", "reason": "maintenance"}""")
        awaitText(R.string.dashboard_footer_paused)
        // A pause for a reason other than battery must not offer the settings shortcut.
        assertFalse(text(R.string.dashboard_open_settings) in device.texts())

        nextHeartbeatAnswers("""{"status": "offline"}""")
        awaitText(R.string.dashboard_footer_offline)

        nextHeartbeatAnswers("""{"status": "active"}""")
        awaitText(R.string.dashboard_footer_active)
    }

    @Test
    fun `paused for battery opens the battery settings, and coming back re-checks the battery`() {
        toDashboard()
        device.allowBatteryExemption(false)
        // 30 seconds pass so the app notices the lost exemption before the paused text is awaited.
        device.skip(30_000)
        awaitText(R.string.dashboard_paused_battery)

        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, device.openedScreen?.action)
        device.allowBatteryExemption()
        // Back from settings triggers the re-check that restores the active footer.
        device.back()

        awaitText(R.string.dashboard_footer_active)
    }
}
