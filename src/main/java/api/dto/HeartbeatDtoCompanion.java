/*
 * Hands out HeartbeatDtoSerializer.instance through serializer(), which is reached via
 * HeartbeatDto.Companion.
 */
package api.dto;

public final class HeartbeatDtoCompanion {
    public final r7.a_2 serializer() {
        return HeartbeatDtoSerializer.instance;
    }
}
