/*
 * Converts PairingPollDto through a descriptor with one required element, status, and three
 * optional ones, access_token, refresh_token and binding_id, at indices 0 to 3. deserialize reads
 * status as a plain string and the others as nullable strings, setting a bit for each.
 * PairingPollDto's constructor then checks the mask. serialize always hands over status and gates
 * each optional element on its value. The static initializer creates the descriptor and INSTANCE
 * once.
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

public final class PairingPollDtoSerializer implements GeneratedSerializer {
    public static final PairingPollDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PairingPollDtoSerializer pairingPollDtoSerializer = new PairingPollDtoSerializer();
        INSTANCE = pairingPollDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixvano.iontv.core.api.dto.PairingPollDto", pairingPollDtoSerializer, 4);
        // false makes status required and true makes the other three elements optional, matching
        // the mask 1 checked in PairingPollDto's constructor.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("access_token", true);
        pluginGeneratedSerialDescriptor.addElement("refresh_token", true);
        pluginGeneratedSerialDescriptor.addElement("binding_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 0 uses the plain string serializer while indices 1 to 3 use nullable wrappers,
        // mirroring which elements may carry null.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        String status = null;
        String accessToken = null;
        String refreshToken = null;
        String bindingId = null;
        boolean reading = true;
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop, and indices 0 to 3 set bits 1, 2, 4 and 8. A reply with status and
            // access_token only gives seen = 3, leaving refreshToken and bindingId null.
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                status = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (iDecodeElementIndex == 1) {
                accessToken = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, accessToken);
                seen |= 2;
            } else if (iDecodeElementIndex == 2) {
                refreshToken = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, refreshToken);
                seen |= 4;
            } else {
                if (iDecodeElementIndex != 3) {
                    // Any other index raises UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                bindingId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, bindingId);
                seen |= 8;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new PairingPollDto(seen, status, accessToken, refreshToken, bindingId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(n_2 encoder, Object value) {
        // Fields are read into locals after the cast and the non-null check, so a value of another
        // type fails with ClassCastException before encoder.a is called.
        PairingPollDto pairingPollDto = (PairingPollDto) value;
        Intrinsics.checkNotNullParameter(pairingPollDto, "value");
        String status = pairingPollDto.status;
        String accessToken = pairingPollDto.accessToken;
        String refreshToken = pairingPollDto.refreshToken;
        String bindingId = pairingPollDto.bindingId;
        SerialDescriptor serialDescriptor = descriptor;
        n_2 encoderBeginStructure = encoder.a(serialDescriptor);
        // status is passed unconditionally. Each optional element after it reaches o when its
        // value is non-null or when v on the structure encoder returns true.
        encoderBeginStructure.t(serialDescriptor, 0, status);
        if (encoderBeginStructure.v(serialDescriptor) || accessToken != null) {
            encoderBeginStructure.o(serialDescriptor, 1, StringSerializer.INSTANCE, accessToken);
        }
        if (encoderBeginStructure.v(serialDescriptor) || refreshToken != null) {
            encoderBeginStructure.o(serialDescriptor, 2, StringSerializer.INSTANCE, refreshToken);
        }
        if (encoderBeginStructure.v(serialDescriptor) || bindingId != null) {
            encoderBeginStructure.o(serialDescriptor, 3, StringSerializer.INSTANCE, bindingId);
        }
        encoderBeginStructure.u(serialDescriptor);
    }
}
