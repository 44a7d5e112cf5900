/*
 * Converts ConsentDeviceInfoDto through a descriptor of four string elements, manufacturer, model,
 * os_version and app_version, at indices 0 to 3. deserialize collects whichever elements the
 * decoder reports and tracks them in a bit mask. It then passes the mask and the four values to
 * ConsentDeviceInfoDto's constructor. serialize reads the fields manufacturer, model, osVersion
 * and appVersion and hands all four over in index order without any condition. The static
 * initializer builds the descriptor and INSTANCE once.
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

public final class ConsentDeviceInfoDtoSerializer implements GeneratedSerializer {
    public static final ConsentDeviceInfoDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConsentDeviceInfoDtoSerializer consentDeviceInfoDtoSerializer = new ConsentDeviceInfoDtoSerializer();
        INSTANCE = consentDeviceInfoDtoSerializer;
        // Passing false marks every element as not optional. The wire names os_version and
        // app_version differ from the field names osVersion and appVersion.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixvano.iontv.core.api.dto.ConsentDeviceInfoDto", consentDeviceInfoDtoSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("manufacturer", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("os_version", false);
        pluginGeneratedSerialDescriptor.addElement("app_version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        String manufacturer = null;
        String model = null;
        String osVersion = null;
        String appVersion = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, and indices 0 to 3 set bits 1, 2, 4 and 8. Input with only
            // manufacturer and app_version leaves seen = 9.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                manufacturer = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, manufacturer);
                seen |= 1;
            } else if (iDecodeElementIndex == 1) {
                model = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, model);
                seen |= 2;
            } else if (iDecodeElementIndex == 2) {
                osVersion = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, osVersion);
                seen |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // Any index other than -1 and 0 to 3 raises UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                appVersion = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, appVersion);
                seen |= 8;
            }
        }
        // endStructure closes the structure opened above and must run before the object is
        // constructed.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new ConsentDeviceInfoDto(seen, manufacturer, model, osVersion, appVersion);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(n_2 encoder, Object value) {
        ConsentDeviceInfoDto consentDeviceInfoDto = (ConsentDeviceInfoDto) value;
        Intrinsics.checkNotNullParameter(consentDeviceInfoDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        n_2 encoderBeginStructure = encoder.a(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Unlike the optional fields in the other serializers here, these four calls have no null
        // or default test. Each element is passed even when its value is null.
        encoderBeginStructure.o(serialDescriptor, 0, stringSerializer, consentDeviceInfoDto.manufacturer);
        encoderBeginStructure.o(serialDescriptor, 1, stringSerializer, consentDeviceInfoDto.model);
        encoderBeginStructure.o(serialDescriptor, 2, stringSerializer, consentDeviceInfoDto.osVersion);
        encoderBeginStructure.o(serialDescriptor, 3, stringSerializer, consentDeviceInfoDto.appVersion);
        encoderBeginStructure.u(serialDescriptor);
    }
}
