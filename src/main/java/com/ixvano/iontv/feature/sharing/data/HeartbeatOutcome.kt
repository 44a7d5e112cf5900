package com.ixvano.iontv.feature.sharing.data

/** Result of one heartbeat attempt. */
sealed interface HeartbeatOutcome {
    /** The server reports the device as not bound. */
    data object Unbound : HeartbeatOutcome

    /** The ping reached the server and was accepted. */
    data class Accepted(val status: String, val reason: String?) : HeartbeatOutcome

    /** The ping could not be delivered or its answer could not be read. */
    data object Failed : HeartbeatOutcome
}
