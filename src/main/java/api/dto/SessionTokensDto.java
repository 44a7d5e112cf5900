/*
 * Immutable value holder for a session token set: access and refresh tokens, an expiry count and a
 * binding id. Its single constructor takes a presence bitmask from SessionTokensDtoSerializer and
 * requires bits 1 and 2 for the two tokens. It stores 0 for an absent expiresIn and null for an
 * absent bindingId. equals, hashCode and toString cover all four fields.
 */
package api.dto;

@r7.e_2
public final class SessionTokensDto {
    public static final SessionTokensDtoCompanion Companion = new SessionTokensDtoCompanion();
    public final String accessToken;
    public final String bindingId;
    public final long expiresIn;
    public final String refreshToken;

    public SessionTokensDto(int mask, String accessToken, String refreshToken, long expiresIn, String bindingId) {
        // mask & 3 must equal 3. A mask of 2 yields 2, so the v7.t0_2.f call or the throw ends
        // construction.
        if (3 != (mask & 3)) {
            v7.t0_2.f(mask, 3, SessionTokensDtoSerializer.instance.d());
            throw null;
        }
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        // Bits 4 and 8 work independently. For example, mask 11 (1+2+8) keeps bindingId but sets
        // expiresIn to 0, whatever value was passed in.
        if ((mask & 4) == 0) {
            this.expiresIn = 0;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((mask & 8) == 0) {
            this.bindingId = null;
        } else {
            this.bindingId = bindingId;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionTokensDto)) {
            return false;
        }
        SessionTokensDto sessionTokensDto = (SessionTokensDto)object;
        if (!z6.i_2.a(this.accessToken, sessionTokensDto.accessToken)) {
            return false;
        }
        if (!z6.i_2.a(this.refreshToken, sessionTokensDto.refreshToken)) {
            return false;
        }
        if (this.expiresIn != sessionTokensDto.expiresIn) {
            return false;
        }
        if (!z6.i_2.a(this.bindingId, sessionTokensDto.bindingId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.accessToken.hashCode() * 31;
        // The refresh token and expiresIn are folded in through d_2.e and d_2.c, and bindingId
        // adds 0 when it is null.
        int partial = androidx.datastore.preferences.protobuf.d_2.c(androidx.datastore.preferences.protobuf.d_2.e(this.refreshToken, hash, 31), 31, this.expiresIn);
        String bindingId = this.bindingId;
        return partial + (bindingId == null ? 0 : bindingId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionTokensDto(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", bindingId=");
        sb.append(this.bindingId);
        sb.append(")");
        return sb.toString();
    }
}
