/*
 * Builds a heartbeat payload from the battery, service and connection flags, posts it through the
 * API and maps the reply onto HeartbeatOutcome. Each call gets a fresh random event id and a
 * timestamp from ServerClock. A reply with bound false becomes Unbound; any other reply becomes
 * Accepted with its status and reason. Any thrown error except cancellation becomes Failed.
 */
package com.ixvano.iontv.feature.sharing.data

import com.ixvano.iontv.core.api.IonTvApi
import com.ixvano.iontv.core.api.ServerClock
import com.ixvano.iontv.core.api.dto.HeartbeatDto
import com.ixvano.iontv.core.network.Connection
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject

private const val CONNECTION_ETHERNET = "ethernet"

private const val CONNECTION_WIFI = "wifi"

/**
 * Sends heartbeat pings to the backend. Any failure other than cancellation is reported as
 * [HeartbeatOutcome.Failed].
 */
class HeartbeatRepository @Inject constructor(
    private val api: IonTvApi,
    private val serverClock: ServerClock,
) {
    suspend fun send(
        batteryOk: Boolean,
        serviceOk: Boolean,
        connection: Connection,
    ): HeartbeatOutcome {
        // Cancellation is rethrown so that the caller's coroutine stops, rather than the ping
        // being reported as Failed.
        val outcome = runCatching {
            api.heartbeat(
                HeartbeatDto(
                    eventId = UUID.randomUUID().toString(),
                    timestamp = serverClock.nowIso(),
                    batteryOk = batteryOk,
                    serviceOk = serviceOk,
                    connection = connection.asApiValue(),
                ),
            )
        }.onFailure { if (it is CancellationException) throw it }
        return outcome.fold(
            onSuccess = { dto ->
                if (!dto.bound) {
                    HeartbeatOutcome.Unbound
                } else {
                    HeartbeatOutcome.Accepted(status = dto.status, reason = dto.reason)
                }
            },
            onFailure = { HeartbeatOutcome.Failed },
        )
    }

    /**
     * Every value other than ETHERNET is sent as the wifi string.
     */
    private fun Connection.asApiValue(): String =
        if (this == Connection.ETHERNET) CONNECTION_ETHERNET else CONNECTION_WIFI
}
