/*
 * Records consent grants and withdrawals with the server and tracks which consent version this
 * device has accepted. Both grant and withdraw send an event through record, built from the
 * session's device id, the server clock and capped build fields. Only grant writes the version to
 * SessionStore, and isGranted reads it back. Failures come back as Result, and cancellation is
 * rethrown.
 */
package com.ixvano.iontv.feature.consent.data

import android.os.Build
import com.ixvano.iontv.core.api.IonTvApi
import com.ixvano.iontv.core.api.ServerClock
import com.ixvano.iontv.core.api.dto.ConsentDeviceInfoDto
import com.ixvano.iontv.core.api.dto.ConsentDto
import com.ixvano.iontv.core.session.SessionStore
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * If this string changes, isGranted returns false for every device that saved an earlier value,
 * until grant runs again.
 */
const val CONSENT_VERSION = "tv-consent-v1"

class ConsentRepository @Inject constructor(
    private val api: IonTvApi,
    private val sessionStore: SessionStore,
    private val serverClock: ServerClock,
) {
    /** True when the current consent version is already granted. */
    suspend fun isGranted(): Boolean = sessionStore.consentVersion() == CONSENT_VERSION

    suspend fun grant(): Result<Unit> = try {
        // The server call comes first, so if it throws, no consent version is saved locally.
        record(granted = true, screen = ConsentScreens.CONSENT)
        sessionStore.saveConsent(CONSENT_VERSION)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun withdraw(): Result<Unit> = try {
        // Withdrawal is recorded as an un-granted consent event.
        record(granted = false, screen = ConsentScreens.DASHBOARD)
        Result.success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    private suspend fun record(granted: Boolean, screen: String) {
        val deviceId = sessionStore.deviceId()
        api.consent(
            deviceId,
            ConsentDto(
                granted = granted,
                version = CONSENT_VERSION,
                screen = screen,
                timestamp = serverClock.nowIso(),
                deviceInfo = deviceInfo(),
            ),
        )
    }

    /** Physical-device fields only, each trimmed and length-capped. */
    private fun deviceInfo() = ConsentDeviceInfoDto(
        manufacturer = limited(Build.MANUFACTURER),
        model = limited(Build.MODEL),
        osVersion = limited(Build.VERSION.RELEASE),
        appVersion = limited("1.0.0"),
    )

    /**
     * Trims, then keeps the first 100 characters. For example, "  Pixel 7  " becomes "Pixel 7", an
     * all-space value becomes null, and a null build field stays null.
     */
    private fun limited(value: String?): String? = value?.trim()?.take(DEVICE_INFO_MAX_LENGTH)?.ifBlank { null }
}

private const val DEVICE_INFO_MAX_LENGTH = 100
