/*
 * Unit checks of PairingRepository over a FakeApi. They cover how a poll answer or failure becomes
 * Pending, Linked or Expired, when a session is opened, and how a requested code is shaped for
 * display. Each repository gets its poll answer from the test's lambda, and a fixed "TV" device
 * name.
 */
package com.ixvano.iontv.feature.signin.data

import com.ixvano.iontv.FakeApi
import com.ixvano.iontv.core.api.dto.DeviceDto
import com.ixvano.iontv.core.api.dto.PairingCodeDto
import com.ixvano.iontv.core.api.dto.PairingPollDto
import com.ixvano.iontv.core.api.dto.PairingPollRequestDto
import com.ixvano.iontv.core.device.DeviceName
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.session.TvSession
import com.ixvano.iontv.feature.signin.domain.model.PairingCode
import com.ixvano.iontv.feature.signin.domain.model.PairingPoll
import com.ixvano.iontv.httpError
import com.ixvano.iontv.preferencesStore
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairingRepositoryTest {
    private val store = SessionStore(preferencesStore())
    /**
     * An issued code with a 300 s expiry and a 2 s poll interval, passed to poll.
     */
    private val code = PairingCode("pair", "ABC123", "http://qr", "poll", 300.seconds, 2.seconds)

    private fun repository(poll: () -> PairingPollDto) = PairingRepository(object : FakeApi() {
        override suspend fun pairingPoll(body: PairingPollRequestDto) = poll()
        // The API hands out a lower-case code, a 90 s expiry and a 0 s poll interval, for the
        // shaping test.
        override suspend fun pairingCode(body: DeviceDto) =
            PairingCodeDto("pair", "abc123", "http://qr", "poll", expiresIn = 90, pollInterval = 0)
    }, store, object : DeviceName {
        override fun get() = "TV"
    })

    @Test
    fun `a paired poll with both tokens opens the session, anything short of that stays pending`() = runBlocking {
        assertEquals(PairingPoll.Pending, repository { PairingPollDto("pending") }.poll(code))
        // paired with only an access token stays Pending, and no session is opened.
        assertEquals(PairingPoll.Pending, repository { PairingPollDto("paired", accessToken = "a") }.poll(code))
        assertNull(store.current())

        // paired with access, refresh and binding gives Linked and stores exactly those three as
        // the session.
        assertEquals(PairingPoll.Linked, repository { PairingPollDto("paired", "a", "r", "b") }.poll(code))
        assertEquals(TvSession("a", "r", "b"), store.current())
    }

    @Test
    fun `gone statuses expire the code, other failures keep polling`() = runBlocking {
        // 401, 404, 410 and 422 all mean the code is gone.
        for (status in listOf(401, 404, 410, 422)) {
            assertEquals(PairingPoll.Expired, repository { throw httpError(status) }.poll(code))
        }
        // A 500 or a transport failure keeps polling.
        assertEquals(PairingPoll.Pending, repository { throw httpError(500) }.poll(code))
        assertEquals(PairingPoll.Pending, repository { throw IOException("down") }.poll(code))
    }

    @Test
    fun `a requested code is shown in upper case and polled at least every second`() = runBlocking {
        val requested = repository { error("no poll") }.requestCode().getOrThrow()

        // abc123 becomes ABC123, 90 becomes 90 s, and the 0 s interval is raised to 1 s.
        assertEquals(PairingCode("pair", "ABC123", "http://qr", "poll", 90.seconds, 1.seconds), requested)
    }
}
