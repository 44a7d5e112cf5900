/*
 * Hands out DeviceDtoSerializer.INSTANCE through serializer(), which is reached via
 * DeviceDto.Companion.
 */
package api.dto;

public final class DeviceDtoCompanion {
    public final r7.a_2 serializer() {
        return DeviceDtoSerializer.INSTANCE;
    }
}
