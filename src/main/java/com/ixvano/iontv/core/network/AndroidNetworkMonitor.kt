/*
 * Reports the device's connectivity as NetworkStatus values, both as a one-off read through
 * current() and as a StateFlow that follows the system default network. All reads go through
 * readStatus on the active network. The callback-backed flow drops repeated values and is shared
 * in the injected application scope, seeded with a read taken at construction.
 */
package com.ixvano.iontv.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.ixvano.iontv.core.common.ApplicationScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * Android implementation: registers a default-network callback and maps it to a [StateFlow],
 * seeded with a synchronous read of the current status.
 */
@Singleton
class AndroidNetworkMonitor
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        @ApplicationScope scope: CoroutineScope,
    ) : NetworkMonitor {
        // Looked up from the context on every access; a null manager is treated as offline.
        private val connectivity: ConnectivityManager?
            get() = context.getSystemService(ConnectivityManager::class.java)

        override fun current(): NetworkStatus = connectivity.readStatus()

        // Each callback ignores the network and capabilities it is given and re-reads the whole
        // status, so every emission describes manager.activeNetwork.
        override val status: StateFlow<NetworkStatus> = callbackFlow {
            val manager = connectivity
            if (manager == null) {
                trySend(NetworkStatus.Offline)
                awaitClose()
            } else {
                val callback = object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) = trySend(manager.readStatus()).let {}
                    override fun onLost(network: Network) = trySend(manager.readStatus()).let {}
                    override fun onCapabilitiesChanged(
                        network: Network,
                        capabilities: NetworkCapabilities,
                    ) = trySend(manager.readStatus()).let {}
                }
                manager.registerDefaultNetworkCallback(callback)
                // Emit the current state right away.
                trySend(manager.readStatus())
                awaitClose { runCatching { manager.unregisterNetworkCallback(callback) } }
            }
        }
            .distinctUntilChanged()
            .stateIn(scope, SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS), current())

        private fun ConnectivityManager?.readStatus(): NetworkStatus {
            val manager = this ?: return NetworkStatus.Offline
            // activeNetwork is null when there is no default network, and a null capabilities
            // lookup then yields Offline.
            val caps = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkStatus.Offline
            val online = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            // Ethernet is checked before Wi-Fi, so a link with both transports reports ETHERNET.
            // isOnline depends only on the INTERNET capability, so WIFI with isOnline false is
            // possible.
            val connection = when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> Connection.ETHERNET
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Connection.WIFI
                else -> Connection.OTHER
            }
            return NetworkStatus(isOnline = online, connection = connection)
        }

        // After the last collector leaves, the callback stays registered for 5 000 ms before the
        // upstream is cancelled and unregistered.
        private companion object { const val STOP_TIMEOUT_MILLIS = 5_000L }
    }
