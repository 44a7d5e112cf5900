/*
 * Records a consent decision: a granted flag, a version string, a screen string, and an optional
 * timestamp and ConsentDeviceInfoDto. ConsentDtoSerializer builds instances through the bitmask
 * constructor, which requires granted, version and screen and leaves the other two null when
 * absent. The four-argument constructor takes no version and always stores tv-consent-v2.
 * Equality, hash and text form cover all five fields.
 */
package api.dto;

import androidx.datastore.preferences.protobuf.d_2;
import v7.t0_2;

@r7.e_2
public final class ConsentDto {
    public static final ConsentDtoCompanion Companion = new ConsentDtoCompanion();
    public final boolean granted;
    public final String version;
    public final String screen;
    public final String timestamp;
    public final ConsentDeviceInfoDto deviceInfo;

    public ConsentDto(int seen, boolean granted, String version, String screen, String timestamp, ConsentDeviceInfoDto consentDeviceInfoDto) {
        // Bits 0 to 2 (mask 7) mark the required fields. For seen = 5, 5 & 7 = 5 leaves the
        // version bit missing, so construction stops at t0_2.f followed by throw null.
        if (7 != (seen & 7)) {
            t0_2.f(seen, 7, ConsentDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.granted = granted;
        this.version = version;
        this.screen = screen;
        // Bit 8 marks timestamp and bit 16 marks deviceInfo. When a bit is clear the field becomes
        // null, whatever argument was passed.
        if ((seen & 8) == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = timestamp;
        }
        if ((seen & 16) == 0) {
            this.deviceInfo = null;
        } else {
            this.deviceInfo = consentDeviceInfoDto;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentDto)) {
            return false;
        }
        ConsentDto consentDto = (ConsentDto) obj;
        if (this.granted != consentDto.granted) {
            return false;
        }
        if (!z6.i_2.a(this.version, consentDto.version)) {
            return false;
        }
        if (!z6.i_2.a(this.screen, consentDto.screen)) {
            return false;
        }
        if (!z6.i_2.a(this.timestamp, consentDto.timestamp)) {
            return false;
        }
        if (!z6.i_2.a(this.deviceInfo, consentDto.deviceInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        // granted, version and screen are folded in through nested d_2.e calls seeded with the
        // boolean's hash times 31. timestamp and deviceInfo are then added with a multiply-by-31
        // step, each counting 0 when null.
        int partial = d_2.e(this.screen, d_2.e(this.version, Boolean.hashCode(this.granted) * 31, 31), 31);
        String timestamp = this.timestamp;
        int deviceInfoHash = 0;
        if (timestamp == null) {
            hashCode = 0;
        } else {
            hashCode = timestamp.hashCode();
        }
        int result = (partial + hashCode) * 31;
        ConsentDeviceInfoDto consentDeviceInfoDto = this.deviceInfo;
        if (consentDeviceInfoDto != null) {
            deviceInfoHash = consentDeviceInfoDto.hashCode();
        }
        return result + deviceInfoHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ConsentDto(granted=");
        builder.append(this.granted);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", screen=");
        d_2.w(builder, this.screen, ", timestamp=", this.timestamp, ", deviceInfo=");
        builder.append(this.deviceInfo);
        builder.append(")");
        return builder.toString();
    }

    public ConsentDto(boolean granted, String screen, String timestamp, ConsentDeviceInfoDto consentDeviceInfoDto) {
        z6.i_2.e(screen, "screen");
        this.granted = granted;
        // Callers cannot choose the version here, so every instance built this way carries the
        // same fixed string.
        this.version = "tv-consent-v2";
        this.screen = screen;
        this.timestamp = timestamp;
        this.deviceInfo = consentDeviceInfoDto;
    }
}
