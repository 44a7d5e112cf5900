package com.ixvano.iontv.feature.sharing.domain

import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.system.DeviceSetupStore
import com.ixvano.iontv.feature.consent.data.ConsentRepository
import javax.inject.Inject

/**
 * Whether the preconditions for network sharing are met: a session exists, the sharing consent
 * is granted, and device setup is completed.
 */
class SharingReadiness @Inject constructor(
    private val sessionStore: SessionStore,
    private val consent: ConsentRepository,
    private val setupStore: DeviceSetupStore,
) {
    /**
     * The checks stop at the first false result, so consent and setup are queried only when a
     * session exists.
     */
    suspend fun isReady(): Boolean =
        sessionStore.current() != null &&
            consent.isGranted() &&
            setupStore.isSetupCompleted()
}
