/*
 * Supplies the shared PairingCodeDtoSerializer for PairingCodeDto.
 */
package api.dto;

import r7.KSerializer;

public final class PairingCodeDtoCompanion {
    public PairingCodeDtoCompanion() {
    }

    public final KSerializer serializer() {
        return PairingCodeDtoSerializer.INSTANCE;
    }
}
