/*
 * Unit checks of SessionStore over a preferences store. Closing a session and replacing its tokens
 * are each checked on the live store and again through a new SessionStore over the same
 * preferences, which shows the values were written and not only held in memory.
 */
package com.ixvano.iontv.core.session

import com.ixvano.iontv.preferencesStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    private val preferences = preferencesStore()
    private val store = SessionStore(preferences)

    @Test
    fun `closing forgets the tokens and the consent and issues a new device id`() = runBlocking {
        // The device id stays the same while a session opens and consent is saved.
        val device = store.deviceId()
        store.open(SessionTokens("access", "refresh", "binding"))
        store.saveConsent("v1")
        assertEquals(device, store.deviceId())

        store.close()

        assertNull(store.current())
        assertNull(store.consentVersion())
        // The session flow's first value is null after close.
        assertNull(store.session.first())
        assertNotEquals(device, store.deviceId())
        // A fresh store over the same preferences reads the new id, so it was persisted.
        assertEquals(store.deviceId(), SessionStore(preferences).deviceId())
    }

    @Test
    fun `replaced tokens keep the consent and drop a binding that is no longer given`() = runBlocking {
        store.open(SessionTokens("access", "refresh", "binding"))
        store.saveConsent("v1")

        // The new tokens carry no binding, and replaceTokens clears the old binding rather than
        // keeping it.
        store.replaceTokens(SessionTokens("access-2", "refresh-2", null))

        assertEquals(TvSession("access-2", "refresh-2", null), store.current())
        assertEquals(TvSession("access-2", "refresh-2", null), SessionStore(preferences).current())
        assertEquals("v1", store.consentVersion())
        // Saving null consent clears the saved version.
        store.saveConsent(null)
        assertNull(store.consentVersion())
    }
}
