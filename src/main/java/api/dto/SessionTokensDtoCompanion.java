/*
 * Hands out SessionTokensDtoSerializer.instance through serializer(), which is reached via
 * SessionTokensDto.Companion.
 */
package api.dto;

public final class SessionTokensDtoCompanion {
    public final r7.a_2 serializer() {
        return SessionTokensDtoSerializer.instance;
    }
}
