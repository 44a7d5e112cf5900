/*
 * Converts TokenInputDto to and from an encoded form through a static one-element descriptor named
 * token. Decoding reads until index -1, keeps the last token seen and builds the object through
 * the mask constructor. Encoding writes the token at index 0 and closes with out.u.
 */
package api.dto;

import v7.g1_2;

public final class TokenInputDtoSerializer implements v7.z_2 {
    public static final TokenInputDtoSerializer instance;
    private static final t7.g_2 descriptor;

    static {
        TokenInputDtoSerializer that = new TokenInputDtoSerializer();
        instance = that;
        v7.v0_2 generated = new v7.v0_2("com.ixvano.iontv.core.api.dto.TokenInputDto", that, 1);
        generated.l("token", false);
        descriptor = generated;
    }

    @Override
    public Object a(u7.b_2 decoder) {
        String token = null;
        t7.g_2 desc = d();
        u7.a_2 input = decoder.o(desc);
        int running = 1;
        int mask = 0;
        while (running != 0) {
            int index = input.c(desc);
            if (index == -1) {
                running = 0;
            } else if (index == 0) {
                token = input.C(desc, 0);
                // mask is assigned here rather than OR-ed because there is only one bit, so a
                // repeated token element still leaves it at 1.
                mask = 1;
            } else {
                throw new r7.g_2(index);
            }
        }
        input.z(desc);
        // If the token element never appears, mask stays 0 and this constructor refuses the input.
        return new TokenInputDto(token, mask);
    }

    @Override
    public t7.g_2 d() {
        return descriptor;
    }

    @Override
    public void c(x7.n_2 encoder, Object obj) {
        TokenInputDto value = (TokenInputDto) obj;
        z6.i_2.e(value, "value");
        t7.g_2 desc = d();
        x7.n_2 out = encoder.a(desc);
        out.t(desc, 0, value.token);
        out.u(desc);
    }

    @Override
    public r7.a_2[] b() {
        return new r7.a_2[]{g1_2.a};
    }
}
