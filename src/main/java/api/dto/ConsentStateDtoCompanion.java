/*
 * Returns ConsentStateDtoSerializer.INSTANCE as the serializer used for ConsentStateDto values.
 */
package api.dto;

public final class ConsentStateDtoCompanion {
    public final r7.a_2 serializer() {
        return ConsentStateDtoSerializer.INSTANCE;
    }
}
