/*
 * Converts ConsentStateDto to and from its serialized form using a one-field descriptor named
 * granted, marked required. a() reads index 0 until the index stream yields -1 and then builds the
 * object. c() writes the flag at index 0 and finishes with u(desc).
 */
package api.dto;

import v7.f_2;
import v7.v0_2;
import v7.z_2;
import app.json.n_2;

public final class ConsentStateDtoSerializer implements z_2 {
    public static final ConsentStateDtoSerializer INSTANCE;
    private static final t7.g_2 descriptor;

    static {
        ConsentStateDtoSerializer consentStateDtoSerializer = new ConsentStateDtoSerializer();
        INSTANCE = consentStateDtoSerializer;
        v0_2 generatedDescriptor = new v0_2("com.ixvano.iontv.core.api.dto.ConsentStateDto", consentStateDtoSerializer, 1);
        generatedDescriptor.l("granted", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(u7.b_2 decoder) {
        t7.g_2 desc = descriptor;
        u7.a_2 composite = decoder.o(desc);
        boolean reading = true;
        int seen = 0;
        boolean granted = false;
        while (reading) {
            // Any index other than 0 or -1 throws r7.g_2. A repeated index 0 overwrites granted
            // and leaves seen at 1.
            int index = composite.c(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new r7.g_2(index);
                }
                granted = composite.i(desc, 0);
                // Plain assignment is enough because bit 0 is the only bit the constructor checks.
                seen = 1;
            } else {
                reading = false;
            }
        }
        composite.z(desc);
        // If granted never arrived, seen is still 0 and the constructor refuses to build the
        // object.
        return new ConsentStateDto(seen, granted);
    }

    @Override
    public final r7.a_2[] b() {
        return new r7.a_2[]{f_2.a};
    }

    @Override
    public final t7.g_2 d() {
        return descriptor;
    }

    @Override
    public final void c(n_2 encoder, Object value) {
        ConsentStateDto consentStateDto = (ConsentStateDto) value;
        z6.i_2.e(consentStateDto, "value");
        t7.g_2 desc = descriptor;
        n_2 composite = encoder.a(desc);
        composite.c(desc, 0, consentStateDto.granted);
        composite.u(desc);
    }
}
