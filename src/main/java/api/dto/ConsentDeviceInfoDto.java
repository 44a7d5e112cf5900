/*
 * Holds four device strings: manufacturer, model, OS version and app version. ConsentDto carries
 * it as its optional deviceInfo, and ConsentDtoSerializer reads and writes it through
 * ConsentDeviceInfoDtoSerializer. The bitmask constructor finishes only when all four field bits
 * are set. The four-argument constructor assigns whatever it is given, including nulls. Equality,
 * hash and text form cover every field.
 */
package api.dto;

import v7.t0_2;

@r7.e_2
public final class ConsentDeviceInfoDto {
    public static final ConsentDeviceInfoDtoCompanion Companion = new ConsentDeviceInfoDtoCompanion();
    public final String manufacturer;
    public final String model;
    public final String osVersion;
    public final String appVersion;

    public ConsentDeviceInfoDto(int seen, String manufacturer, String model, String osVersion, String appVersion) {
        // Mask 15 covers bits 0 to 3, one per field. A seen of 7 (appVersion missing) gives 7 & 15
        // = 7, so t0_2.f is called and the throw null after it keeps the constructor from
        // completing.
        if (15 != (seen & 15)) {
            t0_2.f(seen, 15, ConsentDeviceInfoDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentDeviceInfoDto)) {
            return false;
        }
        ConsentDeviceInfoDto consentDeviceInfoDto = (ConsentDeviceInfoDto) obj;
        // Fields are compared in declaration order through z6.i_2.a, and the first mismatch
        // returns false.
        if (!z6.i_2.a(this.manufacturer, consentDeviceInfoDto.manufacturer)) {
            return false;
        }
        if (!z6.i_2.a(this.model, consentDeviceInfoDto.model)) {
            return false;
        }
        if (!z6.i_2.a(this.osVersion, consentDeviceInfoDto.osVersion)) {
            return false;
        }
        if (!z6.i_2.a(this.appVersion, consentDeviceInfoDto.appVersion)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String manufacturer = this.manufacturer;
        int appVersionHash = 0;
        // A null field adds 0, and the running sum is multiplied by 31 before each later field is
        // added. With only model set, to a string whose hash is h, the result is h times 31 times
        // 31.
        int hashCode = (manufacturer == null ? 0 : manufacturer.hashCode()) * 31;
        String model = this.model;
        int hashCode2 = (hashCode + (model == null ? 0 : model.hashCode())) * 31;
        String osVersion = this.osVersion;
        int hashCode3 = (hashCode2 + (osVersion == null ? 0 : osVersion.hashCode())) * 31;
        String appVersion = this.appVersion;
        if (appVersion != null) {
            appVersionHash = appVersion.hashCode();
        }
        return hashCode3 + appVersionHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ConsentDeviceInfoDto(manufacturer=");
        builder.append(this.manufacturer);
        builder.append(", model=");
        builder.append(this.model);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(")");
        return builder.toString();
    }

    public ConsentDeviceInfoDto(String manufacturer, String model, String osVersion, String appVersion) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
    }
}
