/*
 * Persists the TV session tokens, consent version and a device id in a Preferences DataStore, and
 * keeps in-memory copies so repeated reads avoid the store. The top-level helpers map preferences
 * to and from sessions. SessionStore uses them for its writes and keeps its cached session in step
 * after each write, while session streams straight from the store.
 */
package com.ixvano.iontv.core.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** The local device id. */
internal val DEVICE_ID = stringPreferencesKey("device_id")
private val ACCESS_TOKEN = stringPreferencesKey("access_token")
private val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
private val BINDING_ID = stringPreferencesKey("binding_id")

internal val CONSENT_VERSION = stringPreferencesKey("consent_version")

/** The keys that make up the stored session. */
internal val SESSION_KEYS = listOf(ACCESS_TOKEN, REFRESH_TOKEN, BINDING_ID, CONSENT_VERSION)

/**
 * Returns null unless both tokens are present; a missing binding id still yields a session.
 */
internal fun Preferences.toSession(): TvSession? = TvSession(
    accessToken = this[ACCESS_TOKEN] ?: return null,
    refreshToken = this[REFRESH_TOKEN] ?: return null,
    bindingId = this[BINDING_ID],
)

/**
 * A null binding id clears any stored one rather than keeping the previous value.
 */
internal fun MutablePreferences.putTokens(tokens: SessionTokens) {
    this[ACCESS_TOKEN] = tokens.accessToken
    this[REFRESH_TOKEN] = tokens.refreshToken
    putOrRemove(BINDING_ID, tokens.bindingId)
}

/** Writes [value] under [key], or clears the key when the value is absent. */
internal fun MutablePreferences.putOrRemove(key: Preferences.Key<String>, value: String?) {
    if (value == null) remove(key) else this[key] = value
}

@Singleton
class SessionStore @Inject constructor(
    @SessionPreferences private val dataStore: DataStore<Preferences>,
) {
    // In-memory copy of the stored session; valid once `loaded` is set.
    @Volatile
    private var cached: TvSession? = null

    @Volatile
    private var cachedDeviceId: String? = null

    @Volatile
    private var loaded = false

    val session: Flow<TvSession?> =
        dataStore.data
            .map { preferences -> preferences.toSession() }
            .distinctUntilChanged()

    /**
     * Reads the store once; later calls return the cache, which open, replaceTokens and close keep
     * current, while saveConsent leaves it untouched.
     */
    suspend fun current(): TvSession? {
        if (!loaded) {
            cached = dataStore.data.first().toSession()
            loaded = true
        }
        return cached
    }

    /**
     * Blocks the calling thread only until the first load; afterwards it returns the cache
     * directly.
     */
    @Throws(InterruptedException::class)
    fun blockingCurrent(): TvSession? = if (loaded) cached else runBlocking { current() }

    suspend fun open(tokens: SessionTokens) {
        dataStore.edit { it.putTokens(tokens) }
        cached = TvSession(
            tokens.accessToken,
            tokens.refreshToken,
            tokens.bindingId,
        )
        loaded = true
    }

    suspend fun consentVersion(): String? = dataStore.data.first()[CONSENT_VERSION]

    suspend fun saveConsent(version: String?) {
        dataStore.edit { it.putOrRemove(CONSENT_VERSION, version) }
    }

    /**
     * The cache is rebuilt from the preferences that edit returns, so it matches what was stored.
     */
    suspend fun replaceTokens(tokens: SessionTokens) {
        val preferences = dataStore.edit { it.putTokens(tokens) }
        cached = preferences.toSession()
        loaded = true
    }

    /**
     * Removes all SESSION_KEYS, consent version included, and rotates the device id in one edit.
     * loaded stays true, so current() returns null without re-reading.
     */
    suspend fun close() {
        // A fresh device id is issued whenever the session is closed.
        val deviceId = UUID.randomUUID().toString()
        dataStore.edit { preferences ->
            SESSION_KEYS.forEach(preferences::remove)
            preferences[DEVICE_ID] = deviceId
        }
        cached = null
        loaded = true
        cachedDeviceId = deviceId
    }

    suspend fun deviceId(): String {
        cachedDeviceId?.let { return it }
        var deviceId: String? = dataStore.data.first()[DEVICE_ID]
        if (deviceId == null) {
            // The id is re-checked inside the transactional edit, so an id written between the
            // read above and this edit is kept rather than replaced.
            dataStore.edit { preferences ->
                deviceId = preferences[DEVICE_ID]
                    ?: UUID.randomUUID().toString().also { preferences[DEVICE_ID] = it }
            }
        }
        return checkNotNull(deviceId).also { cachedDeviceId = it }
    }
}
