/*
 * Holds a required status string and three nullable strings, accessToken, refreshToken and
 * bindingId. The mask constructor, called from PairingPollDtoSerializer.deserialize, throws when
 * status was not decoded and nulls whichever optional values were absent. toPairingResult builds a
 * PairingResult only when status is "paired" and both tokens are present, and returns null
 * otherwise. equals, hashCode and toString visit the four fields in declaration order.
 */
package api.dto;

import app.identity.PairingResult;
import r7.Serializable;
import v7.PluginExceptionsKt;
import z6.Intrinsics;

@Serializable
public final class PairingPollDto {
    public static final PairingPollDtoCompanion Companion = new PairingPollDtoCompanion();
    public final String accessToken;
    public final String bindingId;
    public final String refreshToken;
    public final String status;

    public PairingPollDto(int seen, String status, String accessToken, String refreshToken, String bindingId) {
        // Bits of seen mark which properties were present in the decoded input.
        if (1 != (seen & 1)) {
            // Mask 1 covers status alone. seen = 6 (both tokens, no status) gives 6 & 1 = 0 and
            // fails.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PairingPollDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
        if ((seen & 2) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }
        if ((seen & 4) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((seen & 8) == 0) {
            this.bindingId = null;
        } else {
            this.bindingId = bindingId;
        }
    }

    /**
     * Returns null unless all three checks pass, so callers must handle null. bindingId is passed
     * through as is and may itself be null. For example, status "paired" with accessToken set and
     * refreshToken null returns null.
     */
    public final PairingResult toPairingResult() {
        // The comparison is exact, so "Paired", or "paired" with a trailing space, does not match.
        if (!Intrinsics.areEqual(this.status, "paired")) {
            return null;
        }
        String accessToken = this.accessToken;
        if (accessToken == null) {
            return null;
        }
        String refreshToken = this.refreshToken;
        if (refreshToken == null) {
            return null;
        }
        return new PairingResult(accessToken, refreshToken, this.bindingId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PairingPollDto)) {
            return false;
        }
        PairingPollDto pairingPollDto = (PairingPollDto) other;
        if (!Intrinsics.areEqual(this.status, pairingPollDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, pairingPollDto.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, pairingPollDto.refreshToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.bindingId, pairingPollDto.bindingId);
    }

    public int hashCode() {
        // status is hashed without a null test; the constructor requires it and it is decoded as a
        // plain string.
        int iHashCode = this.status.hashCode() * 31;
        String str = this.accessToken;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.refreshToken;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bindingId;
        return iHashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PairingPollDto(status=");
        sb.append(this.status);
        sb.append(", accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", bindingId=");
        sb.append(this.bindingId);
        sb.append(")");
        return sb.toString();
    }
}
