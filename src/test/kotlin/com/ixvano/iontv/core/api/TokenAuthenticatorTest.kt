/*
 * Unit checks of TokenAuthenticator, the OkHttp hook called on a 401. The store starts on tokens
 * old and refresh-1, and a FakeApi answers refresh with each test's lambda while recording the
 * refresh token it was asked with. A rejected signed request must get one refresh, a stored result
 * and a retry signed with the new token. A 401 from the refresh must close the session, and a
 * transport or 500 failure must keep it. Unsigned requests, already-retried requests and requests
 * signed with an outdated token must not call refresh.
 */
package com.ixvano.iontv.core.api

import com.ixvano.iontv.FakeApi
import com.ixvano.iontv.core.api.dto.SessionTokensDto
import com.ixvano.iontv.core.api.dto.TokenInputDto
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.session.SessionTokens
import com.ixvano.iontv.httpError
import com.ixvano.iontv.preferencesStore
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    private val store = SessionStore(preferencesStore())
    /**
     * Refresh tokens sent to the API, in call order.
     */
    private val refreshed = mutableListOf<String>()

    private fun authenticator(refresh: (String) -> SessionTokensDto) = TokenAuthenticator(store, object : FakeApi() {
        // The token is recorded before the lambda runs, so a lambda that throws still counts as a
        // call.
        override suspend fun refresh(body: TokenInputDto): SessionTokensDto = refresh(body.refreshToken.also { refreshed += it })
    })

    /**
     * A 401 answer to request; a prior response marks the request as already retried once.
     */
    private fun rejected(request: Request, prior: Response? = null) = Response.Builder()
        .request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").priorResponse(prior).build()

    /**
     * A heartbeat request signed with the stored access token, old.
     */
    private val signed = Request.Builder().url("http://tv.test/api/v1/iontv/tv/heartbeat").build().signedWith("old")

    init {
        // Every test starts with access old, refresh refresh-1 and binding binding in the store.
        runBlocking { store.open(SessionTokens("old", "refresh-1", "binding")) }
    }

    @Test
    fun `a rejected signed request is refreshed once, stored, and signed again with the new token`() {
        val retry = authenticator { SessionTokensDto("new", "refresh-2", bindingId = "binding") }.authenticate(null, rejected(signed))

        assertEquals("Bearer new", retry!!.header(AUTHORIZATION))
        assertEquals(listOf("refresh-1"), refreshed)
        // The new refresh token is stored, so the next refresh would send refresh-2.
        assertEquals("refresh-2", store.blockingCurrent()!!.refreshToken)
    }

    @Test
    fun `a rejecting refresh status closes the session`() {
        // A 401 on the refresh itself gives no retry and removes the stored session.
        assertNull(authenticator { throw httpError(401) }.authenticate(null, rejected(signed)))
        assertNull(store.blockingCurrent())
    }

    @Test
    fun `a transport or server failure of the refresh keeps the session`() {
        assertNull(authenticator { throw IOException("down") }.authenticate(null, rejected(signed)))
        // Both failures give no retry, and the session opened in init is still stored.
        assertNull(authenticator { throw httpError(500) }.authenticate(null, rejected(signed)))
        assertNotNull(store.blockingCurrent())
    }

    @Test
    fun `unsigned, already retried, or already renewed requests are not refreshed`() {
        val unsigned = Request.Builder().url("http://tv.test/iontv/health").build()
        val authenticator = authenticator { error("no refresh expected") }
        assertNull(authenticator.authenticate(null, rejected(unsigned)))
        // A 401 that already has a prior 401 in its chain gets no refresh.
        assertNull(authenticator.authenticate(null, rejected(signed, prior = rejected(signed))))

        val stale = Request.Builder().url("http://tv.test/api/v1/iontv/tv/heartbeat").build().signedWith("older")
        // Signed with older while the store holds old: the token was already renewed, so the
        // request is signed again with old and refresh is never called.
        assertEquals("Bearer old", authenticator.authenticate(null, rejected(stale))!!.header(AUTHORIZATION))
    }
}
