/*
 * Hands out HeartbeatResultDtoSerializer.instance through serializer().
 */
package api.dto;

public final class HeartbeatResultDtoCompanion {
    public final r7.a_2 serializer() {
        return HeartbeatResultDtoSerializer.instance;
    }
}
