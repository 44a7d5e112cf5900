/*
 * Converts AndroidAppDto to and from the serialization library's encoder and decoder through one
 * descriptor. Its three optional elements, latestVersion, installationUrl and downloadUrl, sit at
 * indices 0, 1 and 2. deserialize reads elements in whatever order the decoder reports them,
 * records each one in a bit mask, and hands the mask to AndroidAppDto's constructor so missing
 * ones become null. serialize visits the same indices and gates each one on the field's value. The
 * static initializer builds the descriptor and INSTANCE once, and every call shares them.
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
import v7.StringSerializer;
import app.json.n_2;
import z6.Intrinsics;

public final class AndroidAppDtoSerializer implements GeneratedSerializer {
    public static final AndroidAppDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AndroidAppDtoSerializer androidAppDtoSerializer = new AndroidAppDtoSerializer();
        INSTANCE = androidAppDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixvano.iontv.core.api.dto.AndroidAppDto", androidAppDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("latestVersion", true);
        pluginGeneratedSerialDescriptor.addElement("installationUrl", true);
        pluginGeneratedSerialDescriptor.addElement("downloadUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        String latestVersion = null;
        String installationUrl = null;
        String downloadUrl = null;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the structure. Indices 0 to 2 set bits 1, 2 and 4, so input with
            // latestVersion and downloadUrl only ends with seen = 5. A repeated element is decoded
            // again with the earlier value passed in, and its bit stays set.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                latestVersion = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, latestVersion);
                seen |= 1;
            } else if (iDecodeElementIndex == 1) {
                installationUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, installationUrl);
                seen |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                downloadUrl = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, downloadUrl);
                seen |= 4;
            }
        }
        // endStructure must follow the loop and come before the object is built, closing the
        // structure begun above.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new AndroidAppDto(seen, latestVersion, installationUrl, downloadUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(n_2 encoder, Object value) {
        AndroidAppDto androidAppDto = (AndroidAppDto) value;
        Intrinsics.checkNotNullParameter(androidAppDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        n_2 encoderBeginStructure = encoder.a(serialDescriptor);
        // A non-null field always passes this test; a null field reaches o only when v on the
        // structure encoder returns true.
        if (encoderBeginStructure.v(serialDescriptor) || androidAppDto.latestVersion != null) {
            encoderBeginStructure.o(serialDescriptor, 0, StringSerializer.INSTANCE, androidAppDto.latestVersion);
        }
        if (encoderBeginStructure.v(serialDescriptor) || androidAppDto.installationUrl != null) {
            encoderBeginStructure.o(serialDescriptor, 1, StringSerializer.INSTANCE, androidAppDto.installationUrl);
        }
        if (encoderBeginStructure.v(serialDescriptor) || androidAppDto.downloadUrl != null) {
            encoderBeginStructure.o(serialDescriptor, 2, StringSerializer.INSTANCE, androidAppDto.downloadUrl);
        }
        encoderBeginStructure.u(serialDescriptor);
    }
}
