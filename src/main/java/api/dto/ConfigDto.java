/*
 * Wraps one optional AndroidAppDto. The no-argument constructor leaves it null. The mask
 * constructor, called by ConfigDtoSerializer.deserialize, keeps it only when the androidApp
 * element was decoded. equals and hashCode defer to the nested object, so two ConfigDto values
 * match exactly when their androidApp values are equal or both null.
 */
package api.dto;

import r7.Serializable;
import z6.Intrinsics;

@Serializable
public final class ConfigDto {
    public static final ConfigDtoCompanion Companion = new ConfigDtoCompanion();
    public final AndroidAppDto androidApp;

    public ConfigDto() {
        this.androidApp = null;
    }

    public ConfigDto(int seen, AndroidAppDto androidAppDto) {
        // Bit 0 of seen marks whether androidApp was present in the decoded input.
        if ((seen & 1) == 0) {
            this.androidApp = null;
        } else {
            this.androidApp = androidAppDto;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ConfigDto) && Intrinsics.areEqual(this.androidApp, ((ConfigDto) other).androidApp);
    }

    /**
     * A null androidApp hashes to 0, the same as an AndroidAppDto whose three fields are all null.
     */
    public int hashCode() {
        AndroidAppDto androidAppDto = this.androidApp;
        if (androidAppDto == null) {
            return 0;
        }
        return androidAppDto.hashCode();
    }

    public String toString() {
        return "ConfigDto(androidApp=" + this.androidApp + ")";
    }
}
