/*
 * Converts ConfigDto through a descriptor with one optional element, androidApp at index 0, whose
 * value is delegated to AndroidAppDtoSerializer. deserialize loops over the indices the decoder
 * reports, records whether androidApp appeared, and passes that flag to ConfigDto's constructor.
 * serialize gates the single element on whether it is non-null, in the same way as
 * AndroidAppDtoSerializer. The static initializer creates the descriptor and INSTANCE once.
 */
package api.dto;

import r7.KSerializer;
import r7.UnknownFieldException;
import s7.BuiltinSerializersKt;
import t7.SerialDescriptor;
import u7.CompositeDecoder;
import u7.Decoder;
import v7.GeneratedSerializer;
import v7.PluginGeneratedSerialDescriptor;
import app.json.n_2;
import z6.Intrinsics;

public final class ConfigDtoSerializer implements GeneratedSerializer {
    public static final ConfigDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConfigDtoSerializer configDtoSerializer = new ConfigDtoSerializer();
        INSTANCE = configDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixvano.iontv.core.api.dto.ConfigDto", configDtoSerializer, 1);
        // true marks androidApp optional, so an empty object decodes to a ConfigDto with a null
        // androidApp.
        pluginGeneratedSerialDescriptor.addElement("androidApp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nested element uses AndroidAppDtoSerializer wrapped as nullable, so a null
        // androidApp value is accepted.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AndroidAppDtoSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        AndroidAppDto androidAppDto = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    // Only index 0 exists, so any index other than 0 or -1 raises
                    // UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                androidAppDto = (AndroidAppDto) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, AndroidAppDtoSerializer.INSTANCE, androidAppDto);
                // With a single element, seen is simply set to 1. A repeated androidApp is decoded
                // again with the previous object passed as the old value.
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new ConfigDto(seen, androidAppDto);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(n_2 encoder, Object value) {
        ConfigDto configDto = (ConfigDto) value;
        Intrinsics.checkNotNullParameter(configDto, "value");
        AndroidAppDto androidAppDto = configDto.androidApp;
        SerialDescriptor serialDescriptor = descriptor;
        n_2 encoderBeginStructure = encoder.a(serialDescriptor);
        // A non-null androidApp always reaches o; a null one does only when v on the structure
        // encoder returns true.
        if (encoderBeginStructure.v(serialDescriptor) || androidAppDto != null) {
            encoderBeginStructure.o(serialDescriptor, 0, AndroidAppDtoSerializer.INSTANCE, androidAppDto);
        }
        encoderBeginStructure.u(serialDescriptor);
    }
}
