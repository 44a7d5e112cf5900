package com.ixvano.iontv.feature.sharing

import com.ixvano.iontv.core.network.NetworkMonitor
import com.ixvano.iontv.core.network.NetworkStatus
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.system.BackgroundPermissions
import com.ixvano.iontv.feature.sharing.data.HeartbeatOutcome
import com.ixvano.iontv.feature.sharing.data.HeartbeatRepository
import com.ixvano.iontv.feature.sharing.domain.model.PauseReason
import com.ixvano.iontv.feature.sharing.domain.model.SharingState
import com.ixvano.iontv.feature.sharing.domain.model.SharingStatus
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/** Interval between heartbeats while the conditions stay the same. */
internal val HEARTBEAT_INTERVAL = 10.minutes

/** Backoff between retries. */
internal val RETRY_INTERVAL = 1.minutes

/** Interval between re-reads of the local conditions while waiting. */
internal val LOCAL_CHECK_INTERVAL = 30.seconds

private const val STATUS_OFFLINE = "offline"

private const val STATUS_PAUSED = "paused"

@Singleton
class SharingEngine @Inject constructor(
    private val heartbeats: HeartbeatRepository,
    private val networkMonitor: NetworkMonitor,
    private val permissions: BackgroundPermissions,
    private val sessionStore: SessionStore,
) : SharingMonitor {

    /** The server's most recent answer to a heartbeat, or that it could not be reached. */
    private sealed interface ServerView {
        data class Answered(val status: String, val reason: String?) : ServerView
        data object Unreachable : ServerView
    }

    /** The local conditions a heartbeat reports, read together at one moment. */
    internal data class Conditions(val network: NetworkStatus, val batteryOk: Boolean)

    /** Keeps to one sender at a time. */
    private val running = Mutex()

    /**
     * Assumed fine until the first reading.
     */
    private val batteryOk = MutableStateFlow(true)
    /**
     * Null means no answer yet, shown as Active unless local conditions say otherwise.
     */
    private val server = MutableStateFlow<ServerView?>(null)

    /**
     * Wakes a waiting sender when a refresh is requested, even if none of the conditions changed.
     * Conflated: pending requests collapse into one.
     */
    private val refreshes = Channel<Unit>(Channel.CONFLATED)

    override val state: Flow<SharingState> = combine(
        networkMonitor.status,
        batteryOk,
        server,
    ) { network, battery, server ->
        SharingState(resolveStatus(network, battery, server), connection = network.connection)
    }

    /**
     * Sends heartbeats for as long as a session exists, waiting between them for a change in the
     * conditions, a refresh request or the retry/heartbeat interval. Only one caller sends at a time.
     */
    suspend fun run() {
        // A second caller suspends here until the first run ends, which happens only once no
        // session exists.
        running.withLock {
            // Discards a refresh requested before this run began, since the first heartbeat below
            // answers it anyway; otherwise the first wait would end at once.
            refreshes.tryReceive()
            while (sessionStore.current() != null) {
                val sent = readConditions()
                if (!sent.network.isOnline) {
                    // No route: nothing is sent until the conditions change or a refresh is requested.
                    awaitChange(sent, timeout = null)
                    continue
                }
                when (val outcome = heartbeats.send(sent.batteryOk, serviceOk = true, connection = sent.network.connection)) {
                    is HeartbeatOutcome.Accepted -> {
                        server.value = ServerView.Answered(outcome.status, outcome.reason)
                        // Report again once the conditions change, on refresh, or after the heartbeat interval.
                        awaitChange(sent, HEARTBEAT_INTERVAL)
                    }
                    // No wait here: the loop condition decides at once whether another heartbeat
                    // follows.
                    HeartbeatOutcome.Unbound -> {
                        // The server no longer knows this device: close the session and forget its last answer.
                        sessionStore.close()
                        server.value = null
                    }
                    HeartbeatOutcome.Failed -> {
                        server.value = ServerView.Unreachable
                        awaitChange(sent, RETRY_INTERVAL)
                    }
                }
            }
        }
    }

    override fun recheckBattery() {
        // Publishes only; a waiting sender notices the change on its next local check.
        batteryOk.value = isBatteryOk()
    }

    override fun refresh() {
        // Drop the last answer before waking the sender, so the state does not show a stale verdict.
        server.value = null
        // Never suspends; on the conflated channel, repeated requests before the sender wakes
        // count as one.
        refreshes.trySend(Unit)
    }

    /**
     * Returns when the local conditions differ from [sent], when a refresh is requested, or after
     * [timeout] (null: no timeout). Conditions are re-read on every network status update and every
     * [LOCAL_CHECK_INTERVAL].
     */
    private suspend fun awaitChange(sent: Conditions, timeout: Duration?) {
        // Each network update or tick re-reads the conditions (which also republishes the battery
        // state) and compares them with those last sent, so a change back to the sent values
        // before the next read goes unnoticed.
        val changed: suspend () -> Unit = {
            val conditionsChanged = merge(
                networkMonitor.status.map { },
                ticker(LOCAL_CHECK_INTERVAL),
            )
                .map { readConditions() }
                .filter { it != sent }
                .map { }
            merge(conditionsChanged, refreshes.receiveAsFlow())
                .first()
        }
        // A timeout returns normally, like a change, so the caller sends again either way.
        if (timeout == null) changed() else withTimeoutOrNull(timeout) { changed() }
    }

    /** Reads the current conditions and publishes the battery state they contain. */
    internal fun readConditions(): Conditions = Conditions(networkMonitor.current(), isBatteryOk()).also { batteryOk.value = it.batteryOk }

    /** Counts as fine when the battery exemption cannot be requested at all. */
    private fun isBatteryOk(): Boolean =
        permissions.isBatteryOptimizationIgnored() || !permissions.canRequestBatteryExemption()

    private fun ticker(period: Duration): Flow<Unit> = flow {
        while (true) {
            // The first tick comes one full period after collection starts, not immediately.
            delay(period)
            emit(Unit)
        }
    }

    /**
     * Order matters: no network outranks everything, and a local battery pause outranks any server
     * answer, even "active".
     */
    private fun resolveStatus(network: NetworkStatus, batteryOk: Boolean, server: ServerView?): SharingStatus = when {
        !network.isOnline -> SharingStatus.Offline
        // Decided locally; the server cannot know it.
        !batteryOk -> SharingStatus.Paused(PauseReason.BATTERY_OPTIMIZATION)
        // The last heartbeat did not reach the server.
        server == ServerView.Unreachable -> SharingStatus.Offline
        // What the server last said.
        server is ServerView.Answered -> when (server.status) {
            STATUS_OFFLINE -> SharingStatus.Offline
            STATUS_PAUSED -> SharingStatus.Paused(toPauseReason(server.reason))
            else -> SharingStatus.Active
        }
        // No answer yet.
        else -> SharingStatus.Active
    }

    /** Maps the server's free-text pause reason; anything unrecognised is [PauseReason.OTHER]. */
    private fun toPauseReason(reasonText: String?): PauseReason {
        // A null reason becomes empty and maps to OTHER; matching ignores case, and text
        // containing both words counts as battery.
        val reason = reasonText.orEmpty().lowercase()
        return when {
            reason.contains("battery") -> PauseReason.BATTERY_OPTIMIZATION
            reason.contains("consent") -> PauseReason.CONSENT_REQUIRED
            else -> PauseReason.OTHER
        }
    }
}
