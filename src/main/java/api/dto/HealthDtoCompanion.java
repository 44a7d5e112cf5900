/*
 * Hands out HealthDtoSerializer.instance through serializer(), which is reached via
 * HealthDto.Companion.
 */
package api.dto;

public final class HealthDtoCompanion {
    public final r7.a_2 serializer() {
        return HealthDtoSerializer.instance;
    }
}
