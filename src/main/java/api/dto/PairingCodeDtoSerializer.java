/*
 * Converts PairingCodeDto through a descriptor of six elements, pair_id, code, qr_url, poll_token,
 * expires_in and poll_interval, at indices 0 to 5. deserialize reads string and long elements
 * directly and marks each in a bit mask. PairingCodeDto's constructor then rejects missing
 * required elements and defaults poll_interval. serialize hands over the five required elements
 * unconditionally, and poll_interval only under a condition on its value. The static initializer
 * creates the descriptor and INSTANCE once, and every call shares them.
 */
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

public final class PairingCodeDtoSerializer implements GeneratedSerializer {
    public static final PairingCodeDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PairingCodeDtoSerializer pairingCodeDtoSerializer = new PairingCodeDtoSerializer();
        INSTANCE = pairingCodeDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixvano.iontv.core.api.dto.PairingCodeDto", pairingCodeDtoSerializer, 6);
        // Only poll_interval is added as optional; the other five are required, matching the mask
        // 31 checked by PairingCodeDto's constructor.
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
        // These are plain string and long serializers rather than nullable wrappers, since no
        // element here accepts a null value.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String pairId = null;
        String code = null;
        String qrUrl = null;
        String pollToken = null;
        // These starting values reach the constructor only for elements that were not decoded. A
        // missing required element makes it throw, and a missing poll_interval is replaced there
        // by 2.
        long expiresIn = 0;
        long pollInterval = 0;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 stops the loop, and each index from 0 to 5 sets one bit from 1 to 32. Input
            // without poll_interval ends with seen = 31, which passes the constructor check and
            // yields pollInterval = 2.
            switch (iDecodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    pairId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    code = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    qrUrl = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    pollToken = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    expiresIn = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    pollInterval = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Indices beyond 5 raise UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new PairingCodeDto(seen, pairId, code, qrUrl, pollToken, expiresIn, pollInterval);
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
        String pairId = pairingCodeDto.pairId;
        long expiresIn = pairingCodeDto.expiresIn;
        long pollInterval = pairingCodeDto.pollInterval;
        // The required elements are passed in index order 0 to 4 with no condition: the strings
        // through t and expiresIn through m.
        encoderBeginStructure.t(serialDescriptor, 0, pairId);
        encoderBeginStructure.t(serialDescriptor, 1, pairingCodeDto.code);
        encoderBeginStructure.t(serialDescriptor, 2, pairingCodeDto.qrUrl);
        encoderBeginStructure.t(serialDescriptor, 3, pairingCodeDto.pollToken);
        encoderBeginStructure.m(serialDescriptor, 4, expiresIn);
        // The poll interval is skipped when it equals its default of 2.
        if (encoderBeginStructure.v(serialDescriptor) || pollInterval != 2) {
            encoderBeginStructure.m(serialDescriptor, 5, pollInterval);
        }
        encoderBeginStructure.u(serialDescriptor);
    }
}
