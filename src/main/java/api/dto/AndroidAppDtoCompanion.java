/*
 * Supplies the shared AndroidAppDtoSerializer for AndroidAppDto.
 */
package api.dto;

import r7.KSerializer;

public final class AndroidAppDtoCompanion {
    public AndroidAppDtoCompanion() {
    }

    public final KSerializer serializer() {
        return AndroidAppDtoSerializer.INSTANCE;
    }
}
