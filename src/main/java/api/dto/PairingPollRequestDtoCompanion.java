/*
 * Supplies the shared PairingPollRequestDtoSerializer for PairingPollRequestDto.
 */
package api.dto;

import r7.KSerializer;

public final class PairingPollRequestDtoCompanion {
    public PairingPollRequestDtoCompanion() {
    }

    public final KSerializer serializer() {
        return PairingPollRequestDtoSerializer.INSTANCE;
    }
}
