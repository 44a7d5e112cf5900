/*
 * Immutable value holder for a status string and an enabled flag, compared, hashed and printed by
 * both values. Its only constructor takes a presence bitmask from HealthDtoSerializer. Bit 1 must
 * be set for status, and bit 2 tells whether enabled was supplied.
 */
package api.dto;

@r7.e_2
public final class HealthDto {
    public static final HealthDtoCompanion Companion = new HealthDtoCompanion();
    public final boolean enabled;
    public final String status;

    public HealthDto(int mask, String status, boolean enabled) {
        // If the status bit is clear, the v7.t0_2.f call or the throw after it ends construction.
        if (1 != (mask & 1)) {
            v7.t0_2.f(mask, 1, HealthDtoSerializer.instance.d());
            throw null;
        }
        this.status = status;
        // When bit 2 is clear, the enabled argument is ignored and true is stored. For example,
        // mask 1 with enabled=false gives enabled=true.
        if ((mask & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HealthDto)) {
            return false;
        }
        HealthDto healthDto = (HealthDto)object;
        if (!z6.i_2.a(this.status, healthDto.status)) {
            return false;
        }
        if (this.enabled != healthDto.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthDto(status=");
        sb.append(this.status);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(")");
        return sb.toString();
    }
}
