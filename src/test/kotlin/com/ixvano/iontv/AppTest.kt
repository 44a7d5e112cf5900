/*
 * Base class for the end-to-end tests: each test gets a fresh Backend closed after it, starts the
 * app into a TvDevice, and uses the helpers to walk sign-in, consent and setup and to count
 * heartbeats in the backend log.
 */
package com.ixvano.iontv

import android.view.KeyEvent
import com.ixvano.iontv.host.Backend
import com.ixvano.iontv.host.TvDevice
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A job run as a user runs it: MainActivity on a TV-sized screen against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
abstract class AppTest {
    protected val backend = Backend()
    /**
     * Set by startApp or by a test directly; text and the other helpers read it, so they must come
     * after the device exists.
     */
    protected lateinit var device: TvDevice

    @After
    fun closeBackend() = backend.close()

    protected fun startApp(): TvDevice = TvDevice(backend.url).start().also { device = it }

    protected fun text(id: Int, vararg args: Any): String = device.app.getString(id, *args)

    protected fun awaitText(id: Int) = device.awaitText(text(id))

    /** The pairing code that the sign-in screen shows. */
    protected fun shownCode(): String {
        device.awaitText(CODE_PREFIX)
        // Takes the first on-screen text starting with CODE_PREFIX and strips the prefix; for
        // example "Code  AB12" yields "AB12".
        return device.texts().first { it.startsWith(CODE_PREFIX) }.removePrefix(CODE_PREFIX)
    }

    /** Links the shown code through the stand-in and waits for the consent screen. */
    protected fun linkShownCode() {
        backend.control("stub/link", """{"code":"${shownCode()}"}""")
        // Skipping one poll interval lets the app's next poll see the link.
        device.skip(POLL_MILLIS)
        awaitText(R.string.consent_title)
    }

    /** From a fresh start through sign-in and consent to the setup screen. */
    protected fun signInAndAgree() {
        startApp()
        linkShownCode()
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitText(R.string.setup_title)
    }

    /** From a fresh start through sign-in, consent and setup (the battery exemption granted) to the dashboard. */
    protected fun toDashboard() {
        signInAndAgree()
        // The first press opens the battery step's system screen, the exemption is granted there,
        // and back returns to setup.
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        device.allowBatteryExemption()
        device.back()
        awaitText(R.string.setup_done)
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        device.back()
        // Two done labels mean both steps are complete before continue is pressed.
        check(device.until { device.texts().count { it == text(R.string.setup_done) } == 2 })
        device.press(KeyEvent.KEYCODE_DPAD_CENTER)
        awaitText(R.string.dashboard_footer_active)
        awaitHeartbeatAnswers(1)
    }

    /** Waits until the stand-in has answered [count] heartbeats and the app has had the answer. */
    protected fun awaitHeartbeatAnswers(count: Int) {
        check(device.until { heartbeatAnswers() >= count })
        // The extra 200 ms idle gives the app time to handle the answer the backend already
        // logged.
        device.idle(200)
    }

    /** Sets what the stand-in answers to the next heartbeats, lets the next one go out, and wakes the screen. */
    protected fun nextHeartbeatAnswers(json: String) {
        backend.control("stub/heartbeat", json)
        // Counted before skipping, so the wait is for one answer beyond those already logged.
        val answered = heartbeatAnswers()
        device.skip(HEARTBEAT_MILLIS)
        awaitHeartbeatAnswers(answered + 1)
        device.press(KeyEvent.KEYCODE_DPAD_DOWN)
    }

    /**
     * Counts requests sent, while heartbeatAnswers counts successful responses by their logged
     * prefix.
     */
    protected fun heartbeats(): Int = backend.log.count { it.startsWith("POST /api/v1/iontv/tv/heartbeat") }

    private fun heartbeatAnswers(): Int = backend.log.count { it.startsWith(HEARTBEAT_ANSWER) }

    protected companion object {
        const val HEARTBEAT_MILLIS = 10 * 60_000L
        const val HEARTBEAT_ANSWER = "  -> 200 {\"bound\""
        const val CODE_PREFIX = "Code  "
        const val POLL_MILLIS = 2_000L
    }
}
