/*
 * Holds a required boolean bound and string status plus nullable reason and username. Its only
 * constructor takes the seen mask and rejects input that lacks either required property, so
 * instances come from decoded input. equals, hashCode and toString visit the four fields in
 * declaration order.
 */
package api.dto;

import androidx.datastore.preferences.protobuf.d_2;
import r7.Serializable;
import v7.PluginExceptionsKt;
import z6.Intrinsics;

@Serializable
public final class HeartbeatResultDto {
    public static final HeartbeatResultDtoCompanion Companion = new HeartbeatResultDtoCompanion();
    public final boolean bound;
    public final String reason;
    public final String status;
    public final String username;

    public HeartbeatResultDto(int seen, boolean bound, String status, String reason, String username) {
        // Bits of seen mark which properties were present in the decoded input.
        if (3 != (seen & 3)) {
            // Mask 3 covers the first two properties, bound and status. With seen = 5 (bound and
            // reason only), 5 & 3 = 1, not 3, so this call is reached with the required mask and
            // the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, HeartbeatResultDtoSerializer.instance.d());
            // The throw ends this branch, so the compiler does not need the final fields to be
            // assigned on it.
            throw null;
        }
        this.bound = bound;
        this.status = status;
        // reason and username are optional; bits 4 and 8 decide whether the passed value is kept
        // or replaced by null.
        if ((seen & 4) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seen & 8) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartbeatResultDto)) {
            return false;
        }
        HeartbeatResultDto heartbeatResultDto = (HeartbeatResultDto) other;
        if (this.bound != heartbeatResultDto.bound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, heartbeatResultDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, heartbeatResultDto.reason)) {
            return false;
        }
        return Intrinsics.areEqual(this.username, heartbeatResultDto.username);
    }

    public int hashCode() {
        // bound contributes Boolean.hashCode(bound) * 31, which is 1231 * 31 = 38161 for true and
        // 1237 * 31 = 38347 for false. That value is passed with status to d_2.e, and a null
        // reason or username adds 0.
        int hashCodeCombineString = d_2.e(this.status, Boolean.hashCode(this.bound) * 31, 31);
        String str = this.reason;
        int iHashCode = (hashCodeCombineString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.username;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "HeartbeatResultDto(bound=" + this.bound + ", status=" + this.status + ", reason=" + this.reason + ", username=" + this.username + ")";
    }
}
