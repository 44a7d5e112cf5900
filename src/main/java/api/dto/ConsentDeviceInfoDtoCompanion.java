/*
 * Supplies the shared ConsentDeviceInfoDtoSerializer for ConsentDeviceInfoDto.
 */
package api.dto;

import r7.KSerializer;

public final class ConsentDeviceInfoDtoCompanion {
    public ConsentDeviceInfoDtoCompanion() {
    }

    public final KSerializer serializer() {
        return ConsentDeviceInfoDtoSerializer.INSTANCE;
    }
}
