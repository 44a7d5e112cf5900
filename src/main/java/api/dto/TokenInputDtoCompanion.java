/*
 * Hands out TokenInputDtoSerializer.instance through serializer(), which is reached via
 * TokenInputDto.Companion.
 */
package api.dto;

public final class TokenInputDtoCompanion {
    public final r7.a_2 serializer() {
        return TokenInputDtoSerializer.instance;
    }
}
