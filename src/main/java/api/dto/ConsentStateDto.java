/*
 * Wraps a single granted flag, built by ConsentStateDtoSerializer through the bitmask constructor.
 * Equality, hash and text form depend on that flag alone.
 */
package api.dto;

import v7.t0_2;

@r7.e_2
public final class ConsentStateDto {
    public static final ConsentStateDtoCompanion Companion = new ConsentStateDtoCompanion();
    public final boolean granted;

    public ConsentStateDto(int seen, boolean granted) {
        // Bit 0 is the only field bit. A seen of 0 means granted was never read, so t0_2.f is
        // called and throw null follows.
        if (1 != (seen & 1)) {
            t0_2.f(seen, 1, ConsentStateDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.granted = granted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentStateDto)) {
            return false;
        }
        if (this.granted != ((ConsentStateDto) obj).granted) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.granted);
    }

    public final String toString() {
        return "ConsentStateDto(granted=" + this.granted + ")";
    }
}
