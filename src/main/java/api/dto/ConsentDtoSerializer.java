/*
 * Converts ConsentDto to and from its serialized form through one shared instance and a five-field
 * descriptor built once in the static block. a() reads fields by index into locals and records
 * each in a bitmask. It then passes both to the bitmask constructor, which enforces the required
 * fields. c() writes fields in index order and leaves out null optional ones. b() lists per-field
 * serializers in that same order, and d() returns the descriptor.
 */
package api.dto;

import v7.f_2;
import v7.g1_2;
import v7.v0_2;
import v7.z_2;
import app.json.n_2;

public final class ConsentDtoSerializer implements z_2 {
    public static final ConsentDtoSerializer INSTANCE;
    private static final t7.g_2 descriptor;

    static {
        ConsentDtoSerializer consentDtoSerializer = new ConsentDtoSerializer();
        INSTANCE = consentDtoSerializer;
        // The final argument is the field count. The l() calls fix indexes 0 to 4, which a(), b()
        // and c() all use. Their flag is true for exactly the two fields the bitmask constructor
        // lets default to null.
        v0_2 generatedDescriptor = new v0_2("com.ixvano.iontv.core.api.dto.ConsentDto", consentDtoSerializer, 5);
        generatedDescriptor.l("granted", false);
        generatedDescriptor.l("version", false);
        generatedDescriptor.l("screen", false);
        generatedDescriptor.l("timestamp", true);
        generatedDescriptor.l("device_info", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(u7.b_2 decoder) {
        t7.g_2 desc = descriptor;
        u7.a_2 composite = decoder.o(desc);
        boolean reading = true;
        int seen = 0;
        boolean granted = false;
        String version = null;
        String screen = null;
        String timestamp = null;
        ConsentDeviceInfoDto consentDeviceInfoDto = null;
        while (reading) {
            // c(desc) yields the next field index. -1 ends the loop, and any index above 4 throws
            // r7.g_2 carrying that index.
            int index = composite.c(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    throw new r7.g_2(index);
                                }
                                // The current value is passed back in. Bit 16 is set so the
                                // constructor keeps the decoded deviceInfo instead of nulling it.
                                consentDeviceInfoDto = (ConsentDeviceInfoDto) composite.t(desc, 4, ConsentDeviceInfoDtoSerializer.INSTANCE, consentDeviceInfoDto);
                                seen |= 16;
                            } else {
                                timestamp = (String) composite.t(desc, 3, g1_2.a, timestamp);
                                seen |= 8;
                            }
                        } else {
                            screen = composite.C(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        version = composite.C(desc, 1);
                        seen |= 2;
                    }
                } else {
                    granted = composite.i(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        // z(desc) runs once after the loop, before the constructor checks that bits 0 to 2 were
        // all set.
        composite.z(desc);
        return new ConsentDto(seen, granted, version, screen, timestamp, consentDeviceInfoDto);
    }

    @Override
    public final r7.a_2[] b() {
        g1_2 stringSerializer = g1_2.a;
        // Only the two nullable fields get their serializer wrapped by s7.a_2.g; the order matches
        // the descriptor indexes.
        return new r7.a_2[]{f_2.a, stringSerializer, stringSerializer, s7.a_2.g(stringSerializer), s7.a_2.g(ConsentDeviceInfoDtoSerializer.INSTANCE)};
    }

    @Override
    public final t7.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(n_2 encoder, Object value) {
        ConsentDto consentDto = (ConsentDto) value;
        z6.i_2.e(consentDto, "value");
        t7.g_2 desc = descriptor;
        n_2 composite = encoder.a(desc);
        boolean granted = consentDto.granted;
        ConsentDeviceInfoDto consentDeviceInfoDto = consentDto.deviceInfo;
        String timestamp = consentDto.timestamp;
        composite.c(desc, 0, granted);
        composite.t(desc, 1, consentDto.version);
        composite.t(desc, 2, consentDto.screen);
        // A null timestamp or deviceInfo is skipped unless composite.v(desc) returns true, in
        // which case the null is written as well.
        if (composite.v(desc) || timestamp != null) {
            composite.o(desc, 3, g1_2.a, timestamp);
        }
        if (composite.v(desc) || consentDeviceInfoDto != null) {
            composite.o(desc, 4, ConsentDeviceInfoDtoSerializer.INSTANCE, consentDeviceInfoDto);
        }
        composite.u(desc);
    }
}
