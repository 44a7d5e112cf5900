/*
 * Holds six values: the required strings pairId, code, qrUrl and pollToken, the required long
 * expiresIn, and a long pollInterval that defaults to 2. Instances come only through the mask
 * constructor, which PairingCodeDtoSerializer.deserialize calls. That constructor throws if any of
 * the first five properties was not decoded. equals and hashCode cover all six fields, so two
 * codes that differ only in pollInterval are unequal.
 */
package api.dto;

import androidx.datastore.preferences.protobuf.d_2;
import r7.Serializable;
import v7.PluginExceptionsKt;
import z6.Intrinsics;

@Serializable
public final class PairingCodeDto {
    public static final PairingCodeDtoCompanion Companion = new PairingCodeDtoCompanion();
    public final String code;
    public final long expiresIn;
    public final String pairId;
    public final long pollInterval;
    public final String pollToken;
    public final String qrUrl;

    public PairingCodeDto(int seen, String pairId, String code, String qrUrl, String pollToken, long expiresIn, long pollInterval) {
        // Bits of seen mark which properties were present in the decoded input.
        if (31 != (seen & 31)) {
            // Mask 31 covers bits 1, 2, 4, 8 and 16, the five required properties. seen = 47
            // (everything but expiresIn) gives 47 & 31 = 15 and fails, while seen = 31 passes with
            // pollInterval defaulted.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, PairingCodeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pairId = pairId;
        this.code = code;
        this.qrUrl = qrUrl;
        this.pollToken = pollToken;
        this.expiresIn = expiresIn;
        if ((seen & 32) == 0) {
            // This default must match the value PairingCodeDtoSerializer compares against when
            // deciding whether to emit poll_interval. Otherwise a value omitted on output would
            // decode as a different pollInterval.
            this.pollInterval = 2L;
        } else {
            this.pollInterval = pollInterval;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingCodeDto)) {
            return false;
        }
        PairingCodeDto pairingCodeDto = (PairingCodeDto) other;
        if (!Intrinsics.areEqual(this.pairId, pairingCodeDto.pairId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, pairingCodeDto.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrUrl, pairingCodeDto.qrUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pollToken, pairingCodeDto.pollToken)) {
            return false;
        }
        if (this.expiresIn != pairingCodeDto.expiresIn) {
            return false;
        }
        return this.pollInterval == pairingCodeDto.pollInterval;
    }

    public int hashCode() {
        // pairId is dereferenced without a null test. On the decode path it comes from
        // decodeStringElement, and the required-field check ensures it was set.
        return Long.hashCode(this.pollInterval) + d_2.c(d_2.e(this.pollToken, d_2.e(this.qrUrl, d_2.e(this.code, this.pairId.hashCode() * 31, 31), 31), 31), 31, this.expiresIn);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PairingCodeDto(pairId=");
        sb.append(this.pairId);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", qrUrl=");
        d_2.w(sb, this.qrUrl, ", pollToken=", this.pollToken, ", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", pollInterval=");
        sb.append(this.pollInterval);
        sb.append(")");
        return sb.toString();
    }
}
