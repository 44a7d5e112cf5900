/*
 * Converts HealthDto to and from an encoded form through one static descriptor that lists status
 * and then enabled. These match the indices 0 and 1 used in a and c. Decoding reads element
 * indices in any order, sets one mask bit per element seen and passes the mask to the HealthDto
 * constructor, which checks status and supplies the default for enabled. Encoding always writes
 * status and decides separately whether to write enabled.
 */
package api.dto;

import v7.g1_2;

public final class HealthDtoSerializer implements v7.z_2 {
    public static final HealthDtoSerializer instance;
    private static final t7.g_2 descriptor;

    static {
        HealthDtoSerializer that = new HealthDtoSerializer();
        instance = that;
        v7.v0_2 generated = new v7.v0_2("com.ixvano.iontv.core.api.dto.HealthDto", that, 2);
        generated.l("status", false);
        generated.l("enabled", true);
        descriptor = generated;
    }

    @Override
    public Object a(u7.b_2 decoder) {
        String status = null;
        t7.g_2 desc = d();
        u7.a_2 input = decoder.o(desc);
        // enabled starts false here. If index 1 never appears, bit 2 stays clear and the
        // constructor stores true instead of this value.
        boolean enabled = false;
        int running = 1;
        int mask = 0;
        while (running != 0) {
            // An index of -1 ends the loop, and any index other than -1, 0 or 1 throws r7.g_2. A
            // repeated index overwrites the earlier value.
            int index = input.c(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                status = input.C(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                enabled = input.i(desc, 1);
                mask |= 2;
            } else {
                throw new r7.g_2(index);
            }
        }
        input.z(desc);
        return new HealthDto(mask, status, enabled);
    }

    @Override
    public t7.g_2 d() {
        return descriptor;
    }

    @Override
    public void c(x7.n_2 encoder, Object obj) {
        HealthDto value = (HealthDto) obj;
        z6.i_2.e(value, "value");
        t7.g_2 desc = d();
        x7.n_2 out = encoder.a(desc);
        String status = value.status;
        boolean enabled = value.enabled;
        out.t(desc, 0, status);
        // "enabled" defaults to true, so it is written only when false or when defaults are encoded
        if (out.v(desc) || !enabled) {
            out.c(desc, 1, enabled);
        }
        out.u(desc);
    }

    @Override
    public r7.a_2[] b() {
        return new r7.a_2[]{g1_2.a, v7.f_2.a};
    }
}
