/*
 * Carries eight fields: app name and version, an SDK version, the OS version, an optional hardware
 * id and ping, one proxy version string and a list of proxy versions. ProxyHeartbeatDtoSerializer
 * builds instances through the bitmask constructor and reads and writes the list through
 * childSerializers[7]. The six-argument constructor fills osVersion from the platform's
 * Build.VERSION.RELEASE and fixes proxyVersion at 1.1. Equality, hash and text form cover all
 * eight fields.
 */
package api.dto;

import android.os.Build;
import androidx.datastore.preferences.protobuf.d_2;
import java.util.List;
import v7.t0_2;

@r7.e_2
public final class ProxyHeartbeatDto {
    public static final ProxyHeartbeatDtoCompanion Companion = new ProxyHeartbeatDtoCompanion();

    // Only proxyVersions (index 7) needs a lazily built serializer.
    public static final m6.g_2[] childSerializers = {null, null, null, null, null, null, null, h8.d_2.C(m6.h_2.PUBLICATION, new SerializerSupplier(0))};

    public final String appName;
    public final String appVersion;
    public final String sdkVersion;
    public final String osVersion;
    public final String hardwareId;
    public final Integer ping;
    public final String proxyVersion;
    public final List proxyVersions;

    public ProxyHeartbeatDto(int seen, String appName, String appVersion, String sdkVersion, String osVersion, String hardwareId, Integer ping, String proxyVersion, List proxyVersions) {
        // 207 is 1+2+4+8+64+128, the bits of every field except hardwareId (16) and ping (32). A
        // seen of 63, missing both proxy fields, gives 63 & 207 = 15, so t0_2.f runs and throw
        // null follows.
        if (207 != (seen & 207)) {
            t0_2.f(seen, 207, ProxyHeartbeatDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.appName = appName;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.osVersion = osVersion;
        // hardwareId and ping are nulled when their bits are clear. proxyVersion and proxyVersions
        // need no such branch because the mask check has already required their bits.
        if ((seen & 16) == 0) {
            this.hardwareId = null;
        } else {
            this.hardwareId = hardwareId;
        }
        if ((seen & 32) == 0) {
            this.ping = null;
        } else {
            this.ping = ping;
        }
        this.proxyVersion = proxyVersion;
        this.proxyVersions = proxyVersions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyHeartbeatDto)) {
            return false;
        }
        ProxyHeartbeatDto proxyHeartbeatDto = (ProxyHeartbeatDto) obj;
        if (!z6.i_2.a(this.appName, proxyHeartbeatDto.appName)) {
            return false;
        }
        if (!z6.i_2.a(this.appVersion, proxyHeartbeatDto.appVersion)) {
            return false;
        }
        if (!z6.i_2.a(this.sdkVersion, proxyHeartbeatDto.sdkVersion)) {
            return false;
        }
        if (!z6.i_2.a(this.osVersion, proxyHeartbeatDto.osVersion)) {
            return false;
        }
        if (!z6.i_2.a(this.hardwareId, proxyHeartbeatDto.hardwareId)) {
            return false;
        }
        if (!z6.i_2.a(this.ping, proxyHeartbeatDto.ping)) {
            return false;
        }
        if (!z6.i_2.a(this.proxyVersion, proxyHeartbeatDto.proxyVersion)) {
            return false;
        }
        if (!z6.i_2.a(this.proxyVersions, proxyHeartbeatDto.proxyVersions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        // appName, appVersion, sdkVersion and osVersion are folded in through nested d_2.e calls
        // seeded with appName's hash times 31. None of these four fields has a null branch.
        int partial = d_2.e(this.osVersion, d_2.e(this.sdkVersion, d_2.e(this.appVersion, this.appName.hashCode() * 31, 31), 31), 31);
        String hardwareId = this.hardwareId;
        int pingHash = 0;
        if (hardwareId == null) {
            hashCode = 0;
        } else {
            hashCode = hardwareId.hashCode();
        }
        // hardwareId and ping each count 0 when null, with a multiply by 31 after each one is
        // added.
        int result = (partial + hashCode) * 31;
        Integer ping = this.ping;
        if (ping != null) {
            pingHash = ping.hashCode();
        }
        // proxyVersion is folded in through d_2.e after the nullable fields. proxyVersions' hash
        // is then added to that result last, with no further multiplier.
        return this.proxyVersions.hashCode() + d_2.e(this.proxyVersion, (result + pingHash) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ProxyHeartbeatDto(appName=");
        builder.append(this.appName);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", sdkVersion=");
        d_2.w(builder, this.sdkVersion, ", osVersion=", this.osVersion, ", hardwareId=");
        builder.append(this.hardwareId);
        builder.append(", ping=");
        builder.append(this.ping);
        builder.append(", proxyVersion=");
        builder.append(this.proxyVersion);
        builder.append(", proxyVersions=");
        builder.append(this.proxyVersions);
        builder.append(")");
        return builder.toString();
    }

    public ProxyHeartbeatDto(String appName, String appVersion, String sdkVersion, String hardwareId, Integer ping, List proxyVersions) {
        // osVersion always comes from the running device's Build.VERSION.RELEASE rather than from
        // the caller.
        String osVersion = Build.VERSION.RELEASE;
        z6.i_2.e(appVersion, "appVersion");
        z6.i_2.e(osVersion, "osVersion");
        z6.i_2.e(proxyVersions, "proxyVersions");
        this.appName = appName;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.osVersion = osVersion;
        this.hardwareId = hardwareId;
        this.ping = ping;
        // Every instance built by this constructor carries the same proxyVersion string, 1.1.
        this.proxyVersion = "1.1";
        this.proxyVersions = proxyVersions;
    }
}
