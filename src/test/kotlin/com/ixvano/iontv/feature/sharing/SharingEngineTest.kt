/*
 * Unit checks of SharingEngine, which sends heartbeats through HeartbeatRepository and combines
 * the answer, the network and the battery exemption into a SharingStatus. Each case builds an
 * engine over a FakeApi that counts heartbeats, a network flow that never changes and fixed
 * battery permissions. The engine's run() is launched, the test waits until a heartbeat has been
 * sent (or not at all when offline), reads the state, and then cancels the run. An unbound answer
 * must close the session and make run() return by itself.
 */
package com.ixvano.iontv.feature.sharing

import com.ixvano.iontv.FakeApi
import com.ixvano.iontv.core.api.ServerClock
import com.ixvano.iontv.core.api.dto.HeartbeatDto
import com.ixvano.iontv.core.api.dto.HeartbeatResultDto
import com.ixvano.iontv.core.common.SystemTimeSource
import com.ixvano.iontv.core.network.Connection
import com.ixvano.iontv.core.network.NetworkMonitor
import com.ixvano.iontv.core.network.NetworkStatus
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.session.SessionTokens
import com.ixvano.iontv.core.system.BackgroundPermissions
import com.ixvano.iontv.feature.sharing.data.HeartbeatRepository
import com.ixvano.iontv.feature.sharing.domain.model.PauseReason
import com.ixvano.iontv.feature.sharing.domain.model.SharingStatus
import com.ixvano.iontv.preferencesStore
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharingEngineTest {
    private val store = SessionStore(preferencesStore())
    /**
     * Heartbeats sent; it is never reset, so it adds up across every status() call in one test.
     */
    private var sent = 0

    private fun engine(answer: () -> HeartbeatResultDto, online: Boolean, exempt: Boolean, canRequest: Boolean): SharingEngine {
        // online gives a wifi status with connectivity, and otherwise NetworkStatus.Offline.
        val network = MutableStateFlow(if (online) NetworkStatus(true, Connection.WIFI) else NetworkStatus.Offline)
        val api = object : FakeApi() {
            override suspend fun heartbeat(body: HeartbeatDto): HeartbeatResultDto {
                sent++
                return answer()
            }
        }
        return SharingEngine(
            HeartbeatRepository(api, ServerClock(SystemTimeSource())),
            object : NetworkMonitor {
                override val status = network
                override fun current() = network.value
            },
            object : BackgroundPermissions {
                override fun isBatteryOptimizationIgnored() = exempt
                override fun canRequestBatteryExemption() = canRequest
                override fun openBatteryOptimizationSettings() = false
                override fun openAutostartSettings() = false
            },
            store,
        )
    }

    /** The status shown once the first heartbeat (if any goes out) has its answer. */
    private fun status(
        answer: () -> HeartbeatResultDto = { HeartbeatResultDto(bound = true, status = "active") },
        online: Boolean = true,
        exempt: Boolean = true,
        canRequest: Boolean = true,
    ): SharingStatus = runBlocking {
        // A session is opened on each call so the engine has one to run under; its tokens carry no
        // binding.
        store.open(SessionTokens("a", "r", null))
        val engine = engine(answer, online, exempt, canRequest)
        // run() is launched beside this coroutine so the test can wait and then read the state.
        val run = launch { engine.run() }
        // Online, the test waits for the first heartbeat, bounded by 5 s; offline, no heartbeat is
        // expected, so the wait is skipped.
        withTimeout(5_000) { while (online && sent == 0) delay(5) }
        // 50 ms more lets the answer be handled and reach state.
        delay(50)
        // The run is cancelled after the read, since runBlocking would otherwise wait for the
        // launched child.
        engine.state.first().status.also { run.cancel() }
    }

    /**
     * A paused answer with the given reason.
     */
    private fun paused(reason: String?) = status({ HeartbeatResultDto(bound = true, status = "paused", reason = reason) })

    @Test
    fun `the answer decides the status, and a pause reason is matched without case, battery first`() {
        assertEquals(SharingStatus.Active, status())
        assertEquals(SharingStatus.Offline, status({ HeartbeatResultDto(bound = true, status = "offline") }))
        // A reason that mentions battery, in any case, gives BATTERY_OPTIMIZATION; consent alone
        // gives CONSENT_REQUIRED; "consent and battery" shows battery wins; null gives OTHER.
        assertEquals(SharingStatus.Paused(PauseReason.BATTERY_OPTIMIZATION), paused("Battery saver"))
        assertEquals(SharingStatus.Paused(PauseReason.CONSENT_REQUIRED), paused("CONSENT_REQUIRED"))
        assertEquals(SharingStatus.Paused(PauseReason.BATTERY_OPTIMIZATION), paused("consent and battery"))
        assertEquals(SharingStatus.Paused(PauseReason.OTHER), paused(null))
    }

    @Test
    fun `no network means offline and a battery that is not exempt pauses, whatever the server says`() {
        assertEquals(SharingStatus.Offline, status(online = false))
        // Offline means no heartbeat went out at all.
        assertEquals(0, sent)
        assertEquals(SharingStatus.Paused(PauseReason.BATTERY_OPTIMIZATION), status(exempt = false))
        // Without the exemption the engine pauses for battery only when the exemption can be
        // requested; otherwise the server's active stands.
        assertEquals(SharingStatus.Active, status(exempt = false, canRequest = false))
    }

    @Test
    fun `an unreachable server shows offline, and an unbound device ends the session and the run`() {
        // A transport failure of the heartbeat shows Offline.
        assertEquals(SharingStatus.Offline, status({ throw IOException("down") }))

        runBlocking {
            store.open(SessionTokens("a", "r", null))
            // run() must return by itself on bound = false, and the timeout fails the test if it
            // does not.
            withTimeout(5_000) { engine({ HeartbeatResultDto(bound = false, status = "active") }, true, true, true).run() }
            assertNull(store.current())
        }
    }
}
