package com.ixvano.iontv.core.system

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Remembers which device-setup screens the user has visited and whether
 * setup was completed.
 */
@Singleton
class DeviceSetupStore @Inject constructor(
    @DevicePreferences private val dataStore: DataStore<Preferences>,
) {

    /** Last snapshot read from or written to [dataStore]; spares re-reading it on every query. */
    @Volatile private var cached: Preferences? = null

    /** Keeps a first read from replacing the snapshot of a write that ran meanwhile. */
    private val mutex = Mutex()

    suspend fun batterySettingsVisited(): Boolean = read(BATTERY_SETTINGS_VISITED)

    suspend fun autostartVisited(): Boolean = read(AUTOSTART_VISITED)

    suspend fun isSetupCompleted(): Boolean = read(SETUP_COMPLETED)

    suspend fun markBatterySettingsVisited() = write(BATTERY_SETTINGS_VISITED)

    suspend fun markAutostartVisited() = write(AUTOSTART_VISITED)

    suspend fun markSetupCompleted() = write(SETUP_COMPLETED)

    private suspend fun read(key: Preferences.Key<Boolean>): Boolean {
        // Only the first read hits disk. Later reads return the cache, which only write()
        // replaces.
        val snapshot = cached ?: mutex.withLock { cached ?: dataStore.data.first().also { cached = it } }
        // A key that was never written reads as false.
        return snapshot[key] == true
    }

    private suspend fun write(key: Preferences.Key<Boolean>) {
        // edit() returns the committed snapshot, so the cache matches disk. If edit throws, the
        // cache is left as it was.
        mutex.withLock { cached = dataStore.edit { it[key] = true } }
    }
}

/**
 * These names are the persisted keys; renaming one makes its stored flag read as false again.
 */
private val BATTERY_SETTINGS_VISITED = booleanPreferencesKey("battery_settings_visited")
private val AUTOSTART_VISITED = booleanPreferencesKey("autostart_visited")
private val SETUP_COMPLETED = booleanPreferencesKey("setup_completed")
