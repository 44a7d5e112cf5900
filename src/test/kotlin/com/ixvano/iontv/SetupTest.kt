/*
 * Tests of the setup screen: each step opens its system screen and is marked done on return,
 * continue needs both, and the done state survives a relaunch.
 */
package com.ixvano.iontv

import android.provider.Settings
import android.view.KeyEvent
import com.ixvano.iontv.host.TvDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SetupTest : AppTest() {
    @Test
    fun `both steps done through their system screens, continue opens the dashboard and setup stays done`() {
        signInAndAgree()
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, device.openedScreen?.action)
        device.allowBatteryExemption()
        device.back()
        awaitText(R.string.setup_done)

        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, device.openedScreen?.action)
        device.back()
        assertTrue(device.until { device.texts().count { it == text(R.string.setup_done) } == 2 })
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitText(R.string.dashboard_active)

        // After relaunch the app must go straight to the dashboard, so completed setup is stored.
        device.relaunch()
        awaitText(R.string.dashboard_active)
    }

    @Test
    fun `without battery screens the battery step opens app details and is done once visited`() {
        // Builds the device directly with batteryScreens off, so the battery step has to fall back
        // to app details.
        device = TvDevice(backend.url, batteryScreens = false).start()
        linkShownCode()
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitText(R.string.setup_title)

        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, device.openedScreen?.action)
        device.back()

        awaitText(R.string.setup_done)
    }

    @Test
    fun `continue does nothing until both steps are done`() {
        signInAndAgree()
        // Two downs move focus to continue before it is pressed with no step done.
        device.press(KeyEvent.KEYCODE_DPAD_DOWN)
        device.press(KeyEvent.KEYCODE_DPAD_DOWN)
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        // Half a second lets any navigation happen before checking that setup is still shown.
        device.idle(500)
        assertTrue(device.texts().contains(text(R.string.setup_title)))
    }
}
