/*
 * Converts DeviceDto to and from its serialized form using a two-field descriptor with serial
 * names device_id and name, both marked required. a() reads each field by index into locals,
 * setting bit 1 for deviceId and bit 2 for name, then passes the mask and values to DeviceDto's
 * bitmask constructor. c() writes deviceId at index 0 and name at index 1, then calls u(desc).
 */
package api.dto;

import v7.g1_2;
import v7.v0_2;
import v7.z_2;
import app.json.n_2;

public final class DeviceDtoSerializer implements z_2 {
    public static final DeviceDtoSerializer INSTANCE;
    private static final t7.g_2 descriptor;

    static {
        DeviceDtoSerializer deviceDtoSerializer = new DeviceDtoSerializer();
        INSTANCE = deviceDtoSerializer;
        // The l() order fixes the indexes, device_id as 0 and name as 1, and a(), b() and c() all
        // rely on that mapping.
        v0_2 generatedDescriptor = new v0_2("com.ixvano.iontv.core.api.dto.DeviceDto", deviceDtoSerializer, 2);
        generatedDescriptor.l("device_id", false);
        generatedDescriptor.l("name", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(u7.b_2 decoder) {
        t7.g_2 desc = descriptor;
        u7.a_2 composite = decoder.o(desc);
        boolean reading = true;
        int seen = 0;
        String deviceId = null;
        String name = null;
        while (reading) {
            int index = composite.c(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index besides 0, 1 and the loop-ending -1 throws r7.g_2 with that
                        // index.
                        throw new r7.g_2(index);
                    }
                    name = composite.C(desc, 1);
                    seen |= 2;
                } else {
                    deviceId = composite.C(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.z(desc);
        // If a field never arrived, its bit is missing from seen, for example 2 when device_id was
        // absent.
        return new DeviceDto(seen, deviceId, name);
    }

    @Override
    public final r7.a_2[] b() {
        g1_2 stringSerializer = g1_2.a;
        return new r7.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final t7.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(n_2 encoder, Object value) {
        DeviceDto deviceDto = (DeviceDto) value;
        z6.i_2.e(deviceDto, "value");
        t7.g_2 desc = descriptor;
        n_2 composite = encoder.a(desc);
        composite.t(desc, 0, deviceDto.deviceId);
        composite.t(desc, 1, deviceDto.name);
        composite.u(desc);
    }
}
