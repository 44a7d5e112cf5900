/*
 * Unit checks of apiError(): an HTTP error gives its status plus the code and detail read from a
 * JSON body, and anything that is not an HTTP error gives null.
 */
package com.ixvano.iontv.core.api

import com.ixvano.iontv.httpError
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ApiErrorsTest {
    @Test
    fun `an error status gives its code and detail, or message for want of a detail`() {
        // When both are present, detail wins over message.
        val error = httpError(422, """{"code": "invalid", "detail": "bad field", "message": "other"}""").apiError()!!
        assertEquals(422, error.status)
        assertEquals("invalid", error.code)
        assertEquals("bad field", error.detail)
        // With no detail, the message fills detail.
        assertEquals("fallback", httpError(400, """{"message": "fallback"}""").apiError()!!.detail)
    }

    @Test
    fun `a body that is no JSON object, or values that are no strings, keep only the status`() {
        // A body that does not parse as JSON still keeps the status, 503 here.
        val broken = httpError(503, "<html>").apiError()!!
        assertEquals(503, broken.status)
        assertNull(broken.code)
        assertNull(broken.detail)
        // A number code and a null detail both count as non-strings, so both come out null.
        val numbers = httpError(409, """{"code": 7, "detail": null}""").apiError()!!
        assertNull(numbers.code)
        assertNull(numbers.detail)
    }

    @Test
    fun `a transport failure is no API error`() {
        assertNull(IOException("reset").apiError())
    }
}
