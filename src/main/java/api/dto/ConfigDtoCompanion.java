/*
 * Supplies the shared ConfigDtoSerializer for ConfigDto.
 */
package api.dto;

import r7.KSerializer;

public final class ConfigDtoCompanion {
    public ConfigDtoCompanion() {
    }

    public final KSerializer serializer() {
        return ConfigDtoSerializer.INSTANCE;
    }
}
