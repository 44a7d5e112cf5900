package com.ixvano.iontv.feature.signin.data

import com.ixvano.iontv.core.api.IonTvApi
import com.ixvano.iontv.core.api.apiError
import com.ixvano.iontv.core.api.dto.DeviceDto
import com.ixvano.iontv.core.api.dto.PairingPollRequestDto
import com.ixvano.iontv.core.device.DeviceName
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.feature.signin.domain.model.PairingCode
import com.ixvano.iontv.feature.signin.domain.model.PairingPoll
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.ranges.coerceAtLeast
import kotlin.time.Duration.Companion.seconds

/** Poll error statuses that mean the pairing code is gone. */
private val PAIRING_GONE = setOf(401, 404, 410, 422)

/** Requests a pairing code for this device and polls until it is linked. */
class PairingRepository @Inject constructor(
    private val api: IonTvApi,
    private val sessionStore: SessionStore,
    private val deviceName: DeviceName,
) {
    /** Requests a pairing code for this device. */
    suspend fun requestCode(): Result<PairingCode> = try {
        val deviceId = sessionStore.deviceId()
        val response = api.pairingCode(
            DeviceDto(deviceId = deviceId, name = deviceName.get()),
        )
        // A server interval of 0 s is raised to 1 s so polling never spins.
        Result.success(
            PairingCode(
                pairId = response.pairId,
                code = response.code.uppercase(),
                qrContent = response.qrUrl,
                pollToken = response.pollToken,
                lifetime = response.expiresIn.seconds,
                pollInterval = response.pollInterval.seconds.coerceAtLeast(MIN_POLL_INTERVAL),
            ),
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine stops rather than getting a failed
        // Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * One poll step: no tokens yet keeps waiting, tokens open the session
     * (→ [PairingPoll.Linked]), a [PAIRING_GONE] status means the code expired.
     * Any other failure also reads as pending.
     */
    suspend fun poll(pairing: PairingCode): PairingPoll {
        return try {
            val grant = api.pairingPoll(
                PairingPollRequestDto(
                    pairId = pairing.pairId,
                    pollToken = pairing.pollToken,
                ),
            )
            val tokens = grant.tokensOrNull() ?: return PairingPoll.Pending
            // The session opens before Linked is returned. If opening throws, the catch below
            // turns it into Pending or Expired.
            sessionStore.open(tokens)
            PairingPoll.Linked
        } catch (e: CancellationException) {
            // Rethrown so a cancelled poll loop ends instead of reading as pending.
            throw e
        } catch (error: Throwable) {
            // A failure with no API status makes the status null, which is not in the set, so
            // network errors keep polling instead of ending the pairing.
            val gone = error.apiError()?.status in PAIRING_GONE
            if (gone) PairingPoll.Expired else PairingPoll.Pending
        }
    }
}

/** Lower bound for the poll interval. */
private val MIN_POLL_INTERVAL = 1.seconds
