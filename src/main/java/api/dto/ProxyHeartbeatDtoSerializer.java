/*
 * Converts ProxyHeartbeatDto to and from its serialized form using an eight-field descriptor whose
 * serial names are snake_case forms of the field names. a() reads fields by index through a
 * switch, ORs one bit per field into seen, and hands everything to the bitmask constructor, which
 * enforces the six required bits. c() writes fields in index order and skips a null hardwareId or
 * ping unless composite.v(desc) returns true. The list at index 7 is handled in a(), b() and c()
 * with the serializer from ProxyHeartbeatDto.childSerializers.
 */
package api.dto;

import java.util.List;
import v7.e0_2;
import v7.g1_2;
import v7.v0_2;
import v7.z_2;
import app.json.n_2;

public final class ProxyHeartbeatDtoSerializer implements z_2 {
    public static final ProxyHeartbeatDtoSerializer INSTANCE;
    private static final t7.g_2 descriptor;

    static {
        ProxyHeartbeatDtoSerializer proxyHeartbeatDtoSerializer = new ProxyHeartbeatDtoSerializer();
        INSTANCE = proxyHeartbeatDtoSerializer;
        // The count 8 matches the number of l() calls, and their order defines indexes 0 to 7. The
        // true flags mark hardware_id and ping, the two fields the bitmask constructor may leave
        // null.
        v0_2 generatedDescriptor = new v0_2("com.ixvano.iontv.core.api.dto.ProxyHeartbeatDto", proxyHeartbeatDtoSerializer, 8);
        generatedDescriptor.l("app_name", false);
        generatedDescriptor.l("app_version", false);
        generatedDescriptor.l("sdk_version", false);
        generatedDescriptor.l("os_version", false);
        generatedDescriptor.l("hardware_id", true);
        generatedDescriptor.l("ping", true);
        generatedDescriptor.l("proxy_version", false);
        generatedDescriptor.l("proxy_versions", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(u7.b_2 decoder) {
        t7.g_2 desc = descriptor;
        u7.a_2 composite = decoder.o(desc);
        m6.g_2[] lazySerializers = ProxyHeartbeatDto.childSerializers;
        String appName = null;
        String appVersion = null;
        String sdkVersion = null;
        String osVersion = null;
        String hardwareId = null;
        Integer ping = null;
        String proxyVersion = null;
        List proxyVersions = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            int index = composite.c(desc);
            // Each case stores one field and sets the bit 1 shifted left by its index; for
            // example, index 5 sets 32. -1 ends the loop, and an unknown index throws r7.g_2.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    appName = composite.C(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    appVersion = composite.C(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    sdkVersion = composite.C(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    osVersion = composite.C(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    // Nullable fields are read with t(), passing the current value back in.
                    // Required strings use C().
                    hardwareId = (String) composite.t(desc, 4, g1_2.a, hardwareId);
                    seen |= 16;
                    break;
                case 5:
                    ping = (Integer) composite.t(desc, 5, e0_2.a, ping);
                    seen |= 32;
                    break;
                case 6:
                    proxyVersion = composite.C(desc, 6);
                    seen |= 64;
                    break;
                case 7:
                    // The list is read with v(), and its serializer is fetched through
                    // childSerializers[7].getValue() each time this case runs.
                    proxyVersions = (List) composite.v(desc, 7, (r7.a_2) lazySerializers[7].getValue(), proxyVersions);
                    seen |= 128;
                    break;
                default:
                    throw new r7.g_2(index);
            }
        }
        composite.z(desc);
        return new ProxyHeartbeatDto(seen, appName, appVersion, sdkVersion, osVersion, hardwareId, ping, proxyVersion, proxyVersions);
    }

    @Override
    public final r7.a_2[] b() {
        m6.g_2[] lazySerializers = ProxyHeartbeatDto.childSerializers;
        g1_2 stringSerializer = g1_2.a;
        // Positions match the descriptor. The hardwareId and ping serializers are wrapped by
        // s7.a_2.g, and index 7 takes the list serializer from childSerializers.
        return new r7.a_2[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, s7.a_2.g(stringSerializer), s7.a_2.g(e0_2.a), stringSerializer, (r7.a_2) lazySerializers[7].getValue()};
    }

    @Override
    public final t7.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(n_2 encoder, Object value) {
        ProxyHeartbeatDto proxyHeartbeatDto = (ProxyHeartbeatDto) value;
        z6.i_2.e(proxyHeartbeatDto, "value");
        t7.g_2 desc = descriptor;
        n_2 composite = encoder.a(desc);
        m6.g_2[] lazySerializers = ProxyHeartbeatDto.childSerializers;
        String appName = proxyHeartbeatDto.appName;
        Integer ping = proxyHeartbeatDto.ping;
        String hardwareId = proxyHeartbeatDto.hardwareId;
        composite.t(desc, 0, appName);
        composite.t(desc, 1, proxyHeartbeatDto.appVersion);
        composite.t(desc, 2, proxyHeartbeatDto.sdkVersion);
        composite.t(desc, 3, proxyHeartbeatDto.osVersion);
        // A null hardwareId or ping is written only when composite.v(desc) returns true; otherwise
        // the field is left out.
        if (composite.v(desc) || hardwareId != null) {
            composite.o(desc, 4, g1_2.a, hardwareId);
        }
        if (composite.v(desc) || ping != null) {
            composite.o(desc, 5, e0_2.a, ping);
        }
        composite.t(desc, 6, proxyHeartbeatDto.proxyVersion);
        // The list is always written, with p(), because proxyVersions is a required field and this
        // call is not guarded by a null check.
        composite.p(desc, 7, (r7.a_2) lazySerializers[7].getValue(), proxyHeartbeatDto.proxyVersions);
        composite.u(desc);
    }
}
