/*
 * Keeps a paired identity (uuid, long id, short id) and a separately generated UID in a
 * Preferences DataStore, with volatile fields mirroring them in memory. Reads go through
 * loadCache, which reads the store once and then serves the cached value until a write replaces
 * it. The mutex-holding writers set the cache right after their edit, so their compare-then-write
 * steps see one consistent value. stateFlow and pendingFlow let observers follow store changes.
 */
package app.identity

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

class IdentityStore(
    private val dataStore: DataStore<Preferences>,
) {
    private val mutex = Mutex()
    /**
     * distinctUntilChanged drops emissions whose mapped identity is unchanged, such as an edit
     * that only writes UID.
     */
    val stateFlow = dataStore.data.map { IdentityKeys.toIdentity(it) }.distinctUntilChanged()
    val pendingFlow = dataStore.data.map { it[IdentityKeys.STATUS] }.distinctUntilChanged()

    @Volatile
    private var cachedIdentity: ProxyCommand? = null

    @Volatile
    private var loaded: Boolean = false

    @Volatile
    private var cachedUid: String? = null

    fun getCurrent(): ProxyCommand? {
        // The first call blocks the calling thread via runBlocking and reads without the mutex;
        // once loaded is true, the store is not touched.
        if (loaded) return cachedIdentity
        return runBlocking { loadCache() }
    }

    suspend fun getOrCreateId(): String {
        cachedUid?.let { return it }
        var created: String? = dataStore.data.first()[IdentityKeys.UID]
        if (created == null) {
            // The edit re-reads UID inside the DataStore transaction, so two concurrent first
            // calls keep one stored UID instead of each writing their own.
            dataStore.edit { prefs ->
                created = prefs[IdentityKeys.UID]
                    ?: UUID.randomUUID().toString().also { prefs[IdentityKeys.UID] = it }
            }
        }
        val id = checkNotNull(created)
        cachedUid = id
        return id
    }

    suspend fun updateSnapshot(result: PairingResult) {
        mutex.withLock {
            dataStore.edit { prefs ->
                prefs[IdentityKeys.UUID] = result.uuid
                prefs[IdentityKeys.LONG_ID] = result.longId
                prefs[IdentityKeys.SHORT_ID] = result.shortId
            }
            cachedIdentity = ProxyCommand(result.uuid, result.longId, result.shortId)
            loaded = true
        }
    }

    // Stores the result only while the cached identity still equals current.
    suspend fun replaceIfCurrent(
        current: ProxyCommand,
        result: PairingResult,
    ): Boolean {
        mutex.withLock {
            // The comparison uses the cached identity, not a fresh store read.
            if (loadCache() != current) return false
            val prefs = dataStore.edit { prefs ->
                prefs[IdentityKeys.UUID] = result.uuid
                prefs[IdentityKeys.LONG_ID] = result.longId
                prefs[IdentityKeys.SHORT_ID] = result.shortId
            }
            // edit returns the resulting Preferences, so the cache is rebuilt from what was
            // actually written.
            cachedIdentity = IdentityKeys.toIdentity(prefs)
            loaded = true
            return true
        }
    }

    suspend fun loadSnapshot(): ProxyCommand? {
        mutex.withLock {
            return loadCache()
        }
    }

    suspend fun loadCache(): ProxyCommand? {
        // loaded separates "never read" from "read and found no identity".
        if (!loaded) {
            cachedIdentity = IdentityKeys.toIdentity(dataStore.data.first())
            loaded = true
        }
        return cachedIdentity
    }

    // Resets the identity only if the cached one still equals target.
    suspend fun saveIfChanged(target: ProxyCommand): Boolean {
        mutex.withLock {
            val snapshot = loadCache()
            return if (snapshot != target) false else {
                resetIdentity()
                true
            }
        }
    }

    // Issues a fresh id and forgets the stored and cached identity.
    suspend fun resetIdentity() {
        // No lock is taken here because saveIfChanged and ensureIdentity call this while holding
        // the mutex, and a kotlinx Mutex is not reentrant.
        val newId = UUID.randomUUID().toString()
        dataStore.edit { prefs ->
            prefs.remove(IdentityKeys.UUID)
            prefs.remove(IdentityKeys.LONG_ID)
            prefs.remove(IdentityKeys.SHORT_ID)
            prefs[IdentityKeys.UID] = newId
        }
        cachedIdentity = null
        // loaded stays true with a null cache, so loadCache later returns null without reading the
        // store.
        loaded = true
        cachedUid = newId
    }

    suspend fun peek() = dataStore.data.first()[IdentityKeys.STATUS]

    // Keeps an identity that is stored; only without one is a fresh id issued.
    suspend fun ensureIdentity() {
        mutex.withLock {
            if (loadCache() == null) resetIdentity()
        }
    }
}
