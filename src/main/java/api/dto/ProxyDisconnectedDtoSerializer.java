/*
 * Converts ProxyDisconnectedDto to and from its serialized form using a one-field descriptor named
 * disconnected, marked required. a() loops over field indexes, storing the flag found at index 0,
 * then builds the object from the flag and its seen bit. c() writes the flag at index 0 and calls
 * u(desc) to finish.
 */
package api.dto;

import v7.f_2;
import v7.v0_2;
import v7.z_2;
import app.json.n_2;

public final class ProxyDisconnectedDtoSerializer implements z_2 {
    public static final ProxyDisconnectedDtoSerializer INSTANCE;
    private static final t7.g_2 descriptor;

    static {
        ProxyDisconnectedDtoSerializer proxyDisconnectedDtoSerializer = new ProxyDisconnectedDtoSerializer();
        INSTANCE = proxyDisconnectedDtoSerializer;
        v0_2 generatedDescriptor = new v0_2("com.ixvano.iontv.core.api.dto.ProxyDisconnectedDto", proxyDisconnectedDtoSerializer, 1);
        generatedDescriptor.l("disconnected", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(u7.b_2 decoder) {
        t7.g_2 desc = descriptor;
        u7.a_2 composite = decoder.o(desc);
        boolean reading = true;
        int seen = 0;
        boolean disconnected = false;
        while (reading) {
            // -1 stops the loop and index 0 reads the boolean with i(desc, 0). Any other index
            // throws r7.g_2 carrying that index.
            int index = composite.c(desc);
            if (index != -1) {
                if (index != 0) {
                    throw new r7.g_2(index);
                }
                disconnected = composite.i(desc, 0);
                // Assignment instead of OR suffices because there is one bit, and a flag sent
                // twice keeps the later value.
                seen = 1;
            } else {
                reading = false;
            }
        }
        // z(desc) closes the read before the constructor checks that bit 0 was set.
        composite.z(desc);
        return new ProxyDisconnectedDto(seen, disconnected);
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
        ProxyDisconnectedDto proxyDisconnectedDto = (ProxyDisconnectedDto) value;
        z6.i_2.e(proxyDisconnectedDto, "value");
        t7.g_2 desc = descriptor;
        n_2 composite = encoder.a(desc);
        composite.c(desc, 0, proxyDisconnectedDto.disconnected);
        composite.u(desc);
    }
}
