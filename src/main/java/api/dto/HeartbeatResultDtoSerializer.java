/*
 * Converts HeartbeatResultDto to and from an encoded form through a static four-element
 * descriptor: bound, status, reason and username. Decoding collects values by element index into
 * locals plus a presence bitmask (bits 1, 2, 4 and 8) and passes both to the HeartbeatResultDto
 * mask constructor. Encoding always writes bound and status. It writes reason and username only
 * when each is non-null or out.v(desc) is true.
 */
package api.dto;

import v7.g1_2;

public final class HeartbeatResultDtoSerializer implements v7.z_2 {
    public static final HeartbeatResultDtoSerializer instance;
    private static final t7.g_2 descriptor;

    static {
        HeartbeatResultDtoSerializer that = new HeartbeatResultDtoSerializer();
        instance = that;
        v7.v0_2 generated = new v7.v0_2("com.ixvano.iontv.core.api.dto.HeartbeatResultDto", that, 4);
        generated.l("bound", false);
        generated.l("status", false);
        generated.l("reason", true);
        generated.l("username", true);
        descriptor = generated;
    }

    @Override
    public Object a(u7.b_2 decoder) {
        String reason = null;
        t7.g_2 desc = d();
        u7.a_2 input = decoder.o(desc);
        int running = 1;
        int mask = 0;
        boolean bound = false;
        String username = null;
        String status = null;
        while (running != 0) {
            int index = input.c(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                bound = input.i(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                status = input.C(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                mask |= 4;
                // reason and username are read through input.t, with g1_2.a and the current local
                // value, and the result is cast to String. status uses input.C instead.
                reason = (String) input.t(desc, 2, g1_2.a, reason);
            } else if (index == 3) {
                username = (String) input.t(desc, 3, g1_2.a, username);
                mask |= 8;
            } else {
                throw new r7.g_2(index);
            }
        }
        input.z(desc);
        // This method does not check the mask itself; rejecting an absent bound or status is up to
        // the constructor.
        return new HeartbeatResultDto(mask, bound, status, reason, username);
    }

    @Override
    public t7.g_2 d() {
        return descriptor;
    }

    @Override
    public void c(x7.n_2 encoder, Object obj) {
        HeartbeatResultDto value = (HeartbeatResultDto) obj;
        z6.i_2.e(value, "value");
        t7.g_2 desc = d();
        x7.n_2 out = encoder.a(desc);
        boolean bound = value.bound;
        String username = value.username;
        String reason = value.reason;
        out.c(desc, 0, bound);
        out.t(desc, 1, value.status);
        // When reason is null and out.v(desc) is false, no reason element is written, so decoding
        // that output leaves bit 4 clear.
        if (out.v(desc) || reason != null) {
            out.o(desc, 2, g1_2.a, reason);
        }
        if (out.v(desc) || username != null) {
            out.o(desc, 3, g1_2.a, username);
        }
        out.u(desc);
    }

    @Override
    public r7.a_2[] b() {
        g1_2 stringSerializer = g1_2.a;
        // Entries 2 and 3 wrap g1_2.a with s7.a_2.g, matching the two fields written through
        // out.o.
        return new r7.a_2[]{v7.f_2.a, stringSerializer, s7.a_2.g(stringSerializer), s7.a_2.g(stringSerializer)};
    }
}
