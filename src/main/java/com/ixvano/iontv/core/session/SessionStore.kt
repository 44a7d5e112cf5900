package com.ixvano.iontv.core.session

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

/** The local device id. */
internal val DEVICE_ID = PreferencesKeys.stringKey("device_id")
/**
 * File-private: only toSession and putTokens touch the token keys.
 */
private val ACCESS_TOKEN = PreferencesKeys.stringKey("access_token")
private val REFRESH_TOKEN = PreferencesKeys.stringKey("refresh_token")
private val BINDING_ID = PreferencesKeys.stringKey("binding_id")

internal val CONSENT_VERSION = PreferencesKeys.stringKey("consent_version")

/** The keys that make up the stored session. */
internal val SESSION_KEYS = listOf(ACCESS_TOKEN, REFRESH_TOKEN, BINDING_ID, CONSENT_VERSION)

/**
 * Null unless both tokens are stored; a missing binding id stays null.
 */
internal fun Preferences.toSession(): TvSession? = TvSession(
    accessToken = this[ACCESS_TOKEN] ?: return null,
    refreshToken = this[REFRESH_TOKEN] ?: return null,
    bindingId = this[BINDING_ID],
)

internal fun MutablePreferences.putTokens(tokens: SessionTokens) {
    this[ACCESS_TOKEN] = tokens.accessToken
    this[REFRESH_TOKEN] = tokens.refreshToken
    // Removing the key on a null bindingId stops an older binding surviving a token update.
    putOrRemove(BINDING_ID, tokens.bindingId)
}

/** Writes [value] under [key], or clears the key when the value is absent. */
internal fun MutablePreferences.putOrRemove(key: Preferences.Key<String>, value: String?) {
    if (value == null) remove(key) else this[key] = value
}
