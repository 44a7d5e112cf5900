/*
 * Holds three nullable strings, latestVersion, installationUrl and downloadUrl, as an immutable
 * value. The no-argument constructor leaves all three null. AndroidAppDtoSerializer.deserialize
 * calls the mask constructor, passing a bit mask of which elements it decoded, so absent ones end
 * up null. equals, hashCode and toString all visit the fields in the same order: latestVersion,
 * installationUrl, downloadUrl.
 */
package api.dto;

import androidx.datastore.preferences.protobuf.d_2;
import r7.Serializable;
import z6.Intrinsics;

@Serializable
public final class AndroidAppDto {
    /**
     * Static handle whose serializer() returns the shared AndroidAppDtoSerializer.
     */
    public static final AndroidAppDtoCompanion Companion = new AndroidAppDtoCompanion();
    public final String downloadUrl;
    public final String installationUrl;
    public final String latestVersion;

    /**
     * Gives the same result as the mask constructor with seen = 0.
     */
    public AndroidAppDto() {
        this.latestVersion = null;
        this.installationUrl = null;
        this.downloadUrl = null;
    }

    /**
     * With seen = 5, latestVersion and downloadUrl are kept and installationUrl is null, whatever
     * installationUrl holds.
     */
    public AndroidAppDto(int seen, String latestVersion, String installationUrl, String downloadUrl) {
        // Bits of seen mark which properties were present in the decoded input.
        if ((seen & 1) == 0) {
            this.latestVersion = null;
        } else {
            this.latestVersion = latestVersion;
        }
        if ((seen & 2) == 0) {
            this.installationUrl = null;
        } else {
            this.installationUrl = installationUrl;
        }
        if ((seen & 4) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
    }

    /**
     * Fields are compared with Intrinsics.areEqual, so two nulls count as equal and a null never
     * equals a non-null string.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidAppDto)) {
            return false;
        }
        AndroidAppDto androidAppDto = (AndroidAppDto) other;
        if (!Intrinsics.areEqual(this.latestVersion, androidAppDto.latestVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installationUrl, androidAppDto.installationUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.downloadUrl, androidAppDto.downloadUrl);
    }

    /**
     * Each null field contributes 0, so with every field null the result is 0, and with only
     * downloadUrl = "a" it is 97, the hash of "a".
     */
    public int hashCode() {
        String str = this.latestVersion;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.installationUrl;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.downloadUrl;
        return iHashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AndroidAppDto(latestVersion=");
        sb.append(this.latestVersion);
        sb.append(", installationUrl=");
        sb.append(this.installationUrl);
        sb.append(", downloadUrl=");
        return d_2.n(sb, this.downloadUrl, ")");
    }
}
