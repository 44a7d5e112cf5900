/*
 * An immutable snapshot of network state, battery and proxy-serving flags, with equals, hashCode
 * and toString over all three fields. It is embedded in StatusReport and held by
 * StatusCheckContinuation.
 */
package app.proxy.state;

import network.NetworkState;

/** Network, battery and proxy conditions. */
public final class Conditions {
    public final NetworkState network;
    public final boolean batteryOk;
    public final boolean proxyServing;

    public Conditions(NetworkState network, boolean batteryOk, boolean proxyServing) {
        this.network = network;
        this.batteryOk = batteryOk;
        this.proxyServing = proxyServing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Conditions)) {
            return false;
        }
        Conditions conditions = (Conditions) other;
        if (!z6.i_2.a(network, conditions.network)) {
            return false;
        }
        if (batteryOk != conditions.batteryOk) {
            return false;
        }
        // All three fields must match. The booleans are compared by value and network through
        // z6.i_2.a.
        return proxyServing == conditions.proxyServing;
    }

    @Override
    public final int hashCode() {
        // network's hashCode is called without a null check, so hashing requires a non-null
        // network. Both booleans feed the hash, keeping it consistent with equals.
        int combined = androidx.datastore.preferences.protobuf.d_2.d(network.hashCode() * 31, 31, batteryOk);
        return Boolean.hashCode(proxyServing) + combined;
    }

    @Override
    public final String toString() {
        return "Conditions(network=" + network + ", batteryOk=" + batteryOk + ", proxyServing=" + proxyServing + ")";
    }
}
