/*
 * Wraps one disconnected flag, built by ProxyDisconnectedDtoSerializer through the bitmask
 * constructor. Equality, hash and text form come from that flag alone.
 */
package api.dto;

import v7.t0_2;

@r7.e_2
public final class ProxyDisconnectedDto {
    public static final ProxyDisconnectedDtoCompanion Companion = new ProxyDisconnectedDtoCompanion();
    public final boolean disconnected;

    public ProxyDisconnectedDto(int seen, boolean disconnected) {
        // Only bit 0 is checked. A seen of 0 means the flag was absent, so t0_2.f is called and
        // throw null follows.
        if (1 != (seen & 1)) {
            t0_2.f(seen, 1, ProxyDisconnectedDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.disconnected = disconnected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyDisconnectedDto)) {
            return false;
        }
        if (this.disconnected != ((ProxyDisconnectedDto) obj).disconnected) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.disconnected);
    }

    public final String toString() {
        return "ProxyDisconnectedDto(disconnected=" + this.disconnected + ")";
    }
}
