/*
 * Picks the launch screen from three stored checks and returns the route for the first one that is
 * not met.
 */
package com.ixvano.iontv.feature.splash.domain

import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.system.DeviceSetupStore
import com.ixvano.iontv.feature.consent.data.ConsentRepository
import javax.inject.Inject

/**
 * Decides the start route. The checks run in this order:
 *
 *     auth -> consent -> setup -> dashboard
 */
class ResolveStartDestinationUseCase @Inject constructor(
    private val sessionStore: SessionStore,
    private val consent: ConsentRepository,
    private val setupStore: DeviceSetupStore,
) {
    /**
     * Branches are tested top to bottom and stop at the first match, so a user without consent
     * gets CONSENT even when setup is done.
     */
    suspend operator fun invoke(): StartDestination = when {
        sessionStore.current() == null -> StartDestination.SIGN_IN
        !consent.isGranted() -> StartDestination.CONSENT
        !setupStore.isSetupCompleted() -> StartDestination.SETUP
        else -> StartDestination.DASHBOARD
    }
}
