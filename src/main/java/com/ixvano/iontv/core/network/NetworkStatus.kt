/*
 * Pairs internet reachability with the link type; Offline means no internet over Connection.NONE.
 */
package com.ixvano.iontv.core.network

data class NetworkStatus(val isOnline: Boolean, val connection: Connection) {
    companion object {
        val Offline = NetworkStatus(isOnline = false, connection = Connection.NONE)
    }
}
