/*
 * Returns ProxyDisconnectedDtoSerializer.INSTANCE as the serializer used for ProxyDisconnectedDto
 * values.
 */
package api.dto;

public final class ProxyDisconnectedDtoCompanion {
    public final r7.a_2 serializer() {
        return ProxyDisconnectedDtoSerializer.INSTANCE;
    }
}
