/*
 * Converts SessionTokensDto to and from an encoded form using a static descriptor of four
 * snake_case elements. Decoding reads the elements by index into locals and records presence bits.
 * It leaves defaulting and the required-token check to the SessionTokensDto mask constructor.
 * Encoding always writes both tokens. It writes expires_in and binding_id only when they differ
 * from 0 and null, or when out.v(desc) is true.
 */
package api.dto;

import v7.g1_2;

public final class SessionTokensDtoSerializer implements v7.z_2 {
    public static final SessionTokensDtoSerializer instance;
    private static final t7.g_2 descriptor;

    static {
        SessionTokensDtoSerializer that = new SessionTokensDtoSerializer();
        instance = that;
        v7.v0_2 generated = new v7.v0_2("com.ixvano.iontv.core.api.dto.SessionTokensDto", that, 4);
        generated.l("access_token", false);
        generated.l("refresh_token", false);
        generated.l("expires_in", true);
        generated.l("binding_id", true);
        descriptor = generated;
    }

    @Override
    public Object a(u7.b_2 decoder) {
        t7.g_2 desc = d();
        u7.a_2 input = decoder.o(desc);
        String accessToken = null;
        int running = 1;
        String refreshToken = null;
        // bits record which fields were present in the input
        int mask = 0;
        long expiresIn = 0;
        String bindingId = null;
        while (running != 0) {
            // -1 ends the loop, indices 0 to 3 each fill one field, and any other index throws
            // r7.g_2. A repeated index overwrites the earlier value.
            int index = input.c(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                accessToken = input.C(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                mask |= 2;
                refreshToken = input.C(desc, 1);
            } else if (index == 2) {
                // expiresIn is read as a long through input.h. If index 2 never appears, it stays
                // 0 and bit 4 stays clear, and the constructor also maps that case to 0.
                expiresIn = input.h(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                bindingId = (String) input.t(desc, 3, g1_2.a, bindingId);
                mask |= 8;
            } else {
                throw new r7.g_2(index);
            }
        }
        input.z(desc);
        return new SessionTokensDto(mask, accessToken, refreshToken, expiresIn, bindingId);
    }

    @Override
    public t7.g_2 d() {
        return descriptor;
    }

    @Override
    public void c(x7.n_2 encoder, Object obj) {
        SessionTokensDto value = (SessionTokensDto) obj;
        z6.i_2.e(value, "value");
        t7.g_2 desc = d();
        x7.n_2 out = encoder.a(desc);
        String accessToken = value.accessToken;
        out.t(desc, 0, accessToken);
        out.t(desc, 1, value.refreshToken);
        boolean forceExpiresIn = out.v(desc);
        long expiresIn = value.expiresIn;
        // optional fields are written only when set or when defaults must be encoded
        if (forceExpiresIn || expiresIn != 0) {
            out.m(desc, 2, expiresIn);
        }
        boolean forceBindingId = out.v(desc);
        String bindingId = value.bindingId;
        // With out.v false, an expiresIn of 0 and a null bindingId are both left out, so the
        // output holds only the two token elements.
        if (forceBindingId || bindingId != null) {
            out.o(desc, 3, g1_2.a, bindingId);
        }
        out.u(desc);
    }

    @Override
    public r7.a_2[] b() {
        g1_2 stringSerializer = g1_2.a;
        return new r7.a_2[]{stringSerializer, stringSerializer, v7.k0_2.a, s7.a_2.g(stringSerializer)};
    }
}
