/*
 * Immutable single-field holder for a token string, with equals, hashCode and toString all based
 * on that token. The public one-argument constructor passes token to z6.i_2.e before storing it.
 * TokenInputDtoSerializer calls the (token, mask) constructor, which needs bit 1 set.
 */
package api.dto;

@r7.e_2
public final class TokenInputDto {
    public static final TokenInputDtoCompanion Companion = new TokenInputDtoCompanion();
    public final String token;

    public TokenInputDto(String token) {
        z6.i_2.e(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TokenInputDto)) {
            return false;
        }
        if (!z6.i_2.a(this.token, ((TokenInputDto)object).token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.datastore.preferences.protobuf.d_2.k("TokenInputDto(token=", this.token, ")");
    }

    public TokenInputDto(String token, int mask) {
        // A mask of 0, meaning no token element was read, fails this check.
        if (1 != (mask & 1)) {
            v7.t0_2.f(mask, 1, TokenInputDtoSerializer.instance.d());
            throw null;
        }
        this.token = token;
    }
}
