/*
 * Returns ConsentDtoSerializer.INSTANCE as the serializer used for ConsentDto values.
 */
package api.dto;

public final class ConsentDtoCompanion {
    public final r7.a_2 serializer() {
        return ConsentDtoSerializer.INSTANCE;
    }
}
