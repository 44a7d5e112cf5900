package api.dto;

import r7.KSerializer;
import r7.UnknownFieldException;
import t7.SerialDescriptor;
import u7.CompositeDecoder;
import u7.Decoder;
import v7.GeneratedSerializer;
import v7.LongSerializer;
import v7.PluginGeneratedSerialDescriptor;
import v7.StringSerializer;
import app.json.n_2;
import z6.Intrinsics;

/**
 * Serializer for PairingCodeDto. It maps snake_case serial names to the DTO's properties by
 * element index.
 */
public final class PairingCodeDtoSerializer implements GeneratedSerializer {
    public static final PairingCodeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PairingCodeDtoSerializer pairingCodeDtoSerializer = new PairingCodeDtoSerializer();
        INSTANCE = pairingCodeDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixvano.iontv.core.api.dto.PairingCodeDto", pairingCodeDtoSerializer, 6);
        // The first five elements are required; only poll_interval is optional. Indexes 0 to 5
        // here must match the switch below and the bits 1 to 32.
        pluginGeneratedSerialDescriptor.addElement("pair_id", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("qr_url", false);
        pluginGeneratedSerialDescriptor.addElement("poll_token", false);
        pluginGeneratedSerialDescriptor.addElement("expires_in", false);
        pluginGeneratedSerialDescriptor.addElement("poll_interval", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // These zeros are only placeholders. A missing expires_in fails the constructor's required
        // check, and a missing poll_interval becomes 2 there.
        long jDecodeLongElement2 = 0;
        long jDecodeLongElement3 = 0;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // seen ends at 63 when all six keys arrive and at 31 when poll_interval is missing. -1
            // ends the loop and any other unknown index throws.
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    str6 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    str7 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    str8 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    jDecodeLongElement2 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    jDecodeLongElement3 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new PairingCodeDto(i2, str5, str6, str7, str8, jDecodeLongElement2, jDecodeLongElement3);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(n_2 encoder, Object value) {
        PairingCodeDto pairingCodeDto = (PairingCodeDto) value;
        Intrinsics.checkNotNullParameter(pairingCodeDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        n_2 encoderBeginStructure = encoder.a(serialDescriptor);
        String str = pairingCodeDto.pairId;
        long j = pairingCodeDto.expiresIn;
        long j2 = pairingCodeDto.pollInterval;
        // The four strings and expires_in are written unconditionally, because decoding requires
        // them.
        encoderBeginStructure.t(serialDescriptor, 0, str);
        encoderBeginStructure.t(serialDescriptor, 1, pairingCodeDto.code);
        encoderBeginStructure.t(serialDescriptor, 2, pairingCodeDto.qrUrl);
        encoderBeginStructure.t(serialDescriptor, 3, pairingCodeDto.pollToken);
        encoderBeginStructure.m(serialDescriptor, 4, j);
        // The poll interval is skipped when it equals its default of 2.
        if (encoderBeginStructure.v(serialDescriptor) || j2 != 2) {
            encoderBeginStructure.m(serialDescriptor, 5, j2);
        }
        encoderBeginStructure.u(serialDescriptor);
    }
}
