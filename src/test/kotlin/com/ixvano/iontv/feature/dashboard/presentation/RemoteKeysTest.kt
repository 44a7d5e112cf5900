/*
 * Unit checks of RemoteKeys with an 800 ms long press. Held OK downs go to onOkDown, which fires
 * the long press once the hold reaches 800 ms. swallowsTail then eats the rest of that key's
 * events until a fresh press, and swallowRestOf starts the same swallowing directly. Keys other
 * than OK are never swallowed.
 */
package com.ixvano.iontv.feature.dashboard.presentation

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteKeysTest {
    private val keys = RemoteKeys(longPressMillis = 800)
    private var longPresses = 0

    /**
     * Every OK event has down time 1_000, so eventTime minus 1_000 is how long the key has been
     * held.
     */
    private fun ok(action: Int, eventTime: Long, repeat: Int) =
        KeyEvent(1_000, eventTime, action, KeyEvent.KEYCODE_DPAD_CENTER, repeat)

    /**
     * Passes an unswallowed down to onOkDown the way a caller would; the result is onOkDown's
     * answer, or false for a swallowed event.
     */
    private fun down(eventTime: Long, repeat: Int) =
        !keys.swallowsTail(ok(KeyEvent.ACTION_DOWN, eventTime, repeat)) && keys.onOkDown(ok(KeyEvent.ACTION_DOWN, eventTime, repeat)) { longPresses++ }

    @Test
    fun `holding OK fires the long press once its time has passed, once, and swallows the rest of the key`() {
        assertFalse(down(1_000, 0))
        // Held 500 ms, below 800: the event is consumed but no long press fires yet.
        assertTrue(down(1_500, 1))
        assertEquals(0, longPresses)
        // Held 800 ms, so the threshold is reached and the long press fires once.
        assertTrue(down(1_800, 2))
        assertEquals(1, longPresses)

        assertTrue(keys.swallowsTail(ok(KeyEvent.ACTION_DOWN, 1_850, 3)))
        assertTrue(keys.swallowsTail(ok(KeyEvent.ACTION_UP, 1_900, 0)))
        // The first up after the long press is swallowed and ends the swallowing, so the next up
        // passes through.
        assertFalse(keys.swallowsTail(ok(KeyEvent.ACTION_UP, 1_950, 0)))
        assertEquals(1, longPresses)
    }

    @Test
    fun `a fresh press ends swallowing, and other keys are never swallowed`() {
        // Swallowing is started directly, on a press held since 1_000.
        keys.swallowRestOf(ok(KeyEvent.ACTION_DOWN, 1_000, 0))

        assertFalse(keys.swallowsTail(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN)))
        // A down with repeat 0 counts as a fresh press and ends the swallowing, so the up after it
        // passes too.
        assertFalse(keys.swallowsTail(ok(KeyEvent.ACTION_DOWN, 2_000, 0)))
        assertFalse(keys.swallowsTail(ok(KeyEvent.ACTION_UP, 2_100, 0)))
    }
}
