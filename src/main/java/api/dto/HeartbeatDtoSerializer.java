/*
 * Converts HeartbeatDto to and from an encoded form using a static five-element descriptor with
 * snake_case names. Decoding loops over the element indices from the input, stores each value,
 * sets the matching mask bit and leaves it to the HeartbeatDto mask constructor to reject input
 * that lacks any field. Encoding writes all five values unconditionally, in index order, between
 * encoder.a and out.u.
 */
package api.dto;

import v7.g1_2;

public final class HeartbeatDtoSerializer implements v7.z_2 {
    public static final HeartbeatDtoSerializer instance;
    private static final t7.g_2 descriptor;

    static {
        HeartbeatDtoSerializer that = new HeartbeatDtoSerializer();
        instance = that;
        // The names are listed in the same order as the indices 0 to 4 handled in a and c.
        v7.v0_2 generated = new v7.v0_2("com.ixvano.iontv.core.api.dto.HeartbeatDto", that, 5);
        generated.l("event_id", false);
        generated.l("timestamp", false);
        generated.l("battery_ok", false);
        generated.l("service_ok", false);
        generated.l("connection", false);
        descriptor = generated;
    }

    @Override
    public Object a(u7.b_2 decoder) {
        t7.g_2 desc = d();
        u7.a_2 input = decoder.o(desc);
        boolean batteryOk = false;
        boolean serviceOk = false;
        String eventId = null;
        String timestamp = null;
        int running = 1;
        int mask = 0;
        String connection = null;
        while (running != 0) {
            // Indices may arrive in any order. -1 ends the loop, an index outside 0 to 4 throws
            // r7.g_2, and a repeated index keeps the later value and sets the same bit again.
            int index = input.c(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                eventId = input.C(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                timestamp = input.C(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                batteryOk = input.i(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                mask |= 8;
                serviceOk = input.i(desc, 3);
            } else if (index == 4) {
                connection = input.C(desc, 4);
                mask |= 16;
            } else {
                throw new r7.g_2(index);
            }
        }
        input.z(desc);
        return new HeartbeatDto(mask, eventId, timestamp, batteryOk, serviceOk, connection);
    }

    @Override
    public t7.g_2 d() {
        return descriptor;
    }

    @Override
    public void c(x7.n_2 encoder, Object obj) {
        HeartbeatDto value = (HeartbeatDto) obj;
        z6.i_2.e(value, "value");
        t7.g_2 desc = d();
        x7.n_2 out = encoder.a(desc);
        // No element is skipped, which matches the constructor's need for all five bits on the way
        // back in.
        out.t(desc, 0, value.eventId);
        out.t(desc, 1, value.timestamp);
        out.c(desc, 2, value.batteryOk);
        out.c(desc, 3, value.serviceOk);
        out.t(desc, 4, value.connection);
        out.u(desc);
    }

    @Override
    public r7.a_2[] b() {
        // b returns one entry per element in index order: g1_2.a for the string fields at 0, 1 and
        // 4, and v7.f_2.a for the boolean fields at 2 and 3.
        g1_2 stringSerializer = g1_2.a;
        v7.f_2 booleanSerializer = v7.f_2.a;
        return new r7.a_2[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer};
    }
}
