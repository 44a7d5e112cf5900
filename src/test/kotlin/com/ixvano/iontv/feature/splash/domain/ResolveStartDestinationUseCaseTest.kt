/*
 * Checks the order ResolveStartDestinationUseCase keeps. Without a session it gives sign-in; with
 * a session it gives consent while the saved version differs from CONSENT_VERSION; with both it
 * gives setup until DeviceSetupStore has setup marked, and otherwise the dashboard. Each step is
 * reached only once the step before it is satisfied.
 */
package com.ixvano.iontv.feature.splash.domain

import com.ixvano.iontv.FakeApi
import com.ixvano.iontv.core.api.ServerClock
import com.ixvano.iontv.core.common.SystemTimeSource
import com.ixvano.iontv.core.session.SessionStore
import com.ixvano.iontv.core.session.SessionTokens
import com.ixvano.iontv.core.system.DeviceSetupStore
import com.ixvano.iontv.feature.consent.data.CONSENT_VERSION
import com.ixvano.iontv.feature.consent.data.ConsentRepository
import com.ixvano.iontv.preferencesStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResolveStartDestinationUseCaseTest {
    @Test
    fun `sign-in, then consent, then setup, then the dashboard, each once the one before is done`() = runBlocking {
        val session = SessionStore(preferencesStore())
        val setup = DeviceSetupStore(preferencesStore())
        val resolve = ResolveStartDestinationUseCase(session, ConsentRepository(FakeApi(), session, ServerClock(SystemTimeSource())), setup)
        setup.markSetupCompleted()
        session.saveConsent(CONSENT_VERSION)
        // Setup is done and consent is current, but with no session sign-in still comes first.
        assertEquals(StartDestination.SIGN_IN, resolve())

        session.open(SessionTokens("a", "r", null))
        // A saved version other than CONSENT_VERSION counts as no consent.
        session.saveConsent("an-older-version")
        assertEquals(StartDestination.CONSENT, resolve())

        session.saveConsent(CONSENT_VERSION)
        assertEquals(StartDestination.DASHBOARD, resolve())
        // The same session and consent over a new preferencesStore(), with setup unmarked, lead to
        // setup.
        assertEquals(StartDestination.SETUP, ResolveStartDestinationUseCase(
            session, ConsentRepository(FakeApi(), session, ServerClock(SystemTimeSource())), DeviceSetupStore(preferencesStore()),
        )())
    }
}
