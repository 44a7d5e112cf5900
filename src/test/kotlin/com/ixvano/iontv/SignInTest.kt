/*
 * Tests of the sign-in screen: code and QR content, replacing a code when it expires or its poll
 * reports it gone, and the retry notice while no code can be had.
 */
package com.ixvano.iontv

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {
    @Test
    fun `the screen shows the code in upper case with a QR of its link, and linking it opens consent`() {
        startApp()
        val code = shownCode()

        assertEquals(code.uppercase(), code)
        // The QR read from the screen must equal the qr_url the backend sent, and the backend
        // keeps the code in lower case.
        assertTrue(backend.log.any { "\"qr_url\": \"${qrOnScreen()}\"" in it && "\"code\": \"${code.lowercase()}\"" in it })
        linkShownCode()
        assertTrue(backend.log.any { "\"status\": \"paired\"" in it })
    }

    @Test
    fun `a code that outlives its expiry is replaced by a new one`() {
        // Codes now expire after 3 seconds, so skipping 3,000 ms outlives the first one.
        backend.control("stub/codes", """{"expires_in": 3}""")
        startApp()
        val first = shownCode()

        device.skip(3_000)

        assertTrue(device.until { shownCode() != first })
    }

    @Test
    fun `a code whose poll says it is gone is replaced by a new one`() {
        startApp()
        val first = shownCode()
        backend.control("stub/codes", """{"expire": true}""")

        device.skip(POLL_MILLIS)

        assertTrue(device.until { shownCode() != first })
        // A logged 410 shows the poll answered that the code is gone.
        assertTrue(backend.log.any { "410" in it })
    }

    @Test
    fun `while no code can be had it shows the no-connection notice and retries`() {
        backend.control("stub/codes", """{"expires_in": 3}""")
        startApp()
        val first = shownCode()
        backend.control("stub/health", """{"enabled": false}""")
        device.skip(3_000)
        awaitText(R.string.no_connection_retrying)

        backend.control("stub/health", """{"enabled": true}""")
        // 5 seconds with health back on lets the retry fetch a new code.
        device.skip(5_000)

        assertNotEquals(first, shownCode())
    }

    /** Reads the QR code that the screen shows. */
    private fun qrOnScreen(): String {
        val bitmap = device.screenshot()
        // Reads all pixels row by row, width as stride, into one ARGB array for ZXing's luminance
        // source.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }
}
