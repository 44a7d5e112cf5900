/*
 * Holds two strings, pairId and pollToken, with equality, hash and text form over both. The
 * bitmask constructor requires bits 0 and 1 (mask 3). The two-argument constructor passes each
 * argument with its name through z6.i_2.e before assigning it.
 */
package api.dto;

import v7.t0_2;

@r7.e_2
public final class PairingPollRequestDto {
    public static final PairingPollRequestDtoCompanion Companion = new PairingPollRequestDtoCompanion();
    public final String pairId;
    public final String pollToken;

    public PairingPollRequestDto(int seen, String pairId, String pollToken) {
        // With seen = 1 only pairId was read. 1 & 3 = 1, so t0_2.f runs and throw null follows.
        if (3 != (seen & 3)) {
            t0_2.f(seen, 3, PairingPollRequestDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.pairId = pairId;
        this.pollToken = pollToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingPollRequestDto)) {
            return false;
        }
        PairingPollRequestDto pairingPollRequestDto = (PairingPollRequestDto) obj;
        if (!z6.i_2.a(this.pairId, pairingPollRequestDto.pairId)) {
            return false;
        }
        if (!z6.i_2.a(this.pollToken, pairingPollRequestDto.pollToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes pairId's hash times 31 plus pollToken's hash, with no null branch for either
        // field.
        return this.pollToken.hashCode() + (this.pairId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PairingPollRequestDto(pairId=");
        builder.append(this.pairId);
        builder.append(", pollToken=");
        builder.append(this.pollToken);
        builder.append(")");
        return builder.toString();
    }

    public PairingPollRequestDto(String pairId, String pollToken) {
        z6.i_2.e(pairId, "pairId");
        z6.i_2.e(pollToken, "pollToken");
        this.pairId = pairId;
        this.pollToken = pollToken;
    }
}
