/*
 * Supplies the shared PairingPollDtoSerializer for PairingPollDto.
 */
package api.dto;

import r7.KSerializer;

public final class PairingPollDtoCompanion {
    public PairingPollDtoCompanion() {
    }

    public final KSerializer serializer() {
        return PairingPollDtoSerializer.INSTANCE;
    }
}
