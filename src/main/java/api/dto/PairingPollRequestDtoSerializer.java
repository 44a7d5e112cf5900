/*
 * Converts PairingPollRequestDto through a descriptor of two required string elements, pair_id and
 * poll_token, at indices 0 and 1. deserialize reads both as plain strings, tracks which ones
 * appeared in a bit mask, and passes the mask with the values to PairingPollRequestDto's
 * constructor. serialize hands over both fields in index order with no condition. The static
 * initializer builds the descriptor and INSTANCE once.
 */
package api.dto;

import r7.KSerializer;
import r7.UnknownFieldException;
import t7.SerialDescriptor;
import u7.CompositeDecoder;
import u7.Decoder;
import v7.GeneratedSerializer;
import v7.PluginGeneratedSerialDescriptor;
import v7.StringSerializer;
import app.json.n_2;
import z6.Intrinsics;

public final class PairingPollRequestDtoSerializer implements GeneratedSerializer {
    public static final PairingPollRequestDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PairingPollRequestDtoSerializer pairingPollRequestDtoSerializer = new PairingPollRequestDtoSerializer();
        INSTANCE = pairingPollRequestDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ixvano.iontv.core.api.dto.PairingPollRequestDto", pairingPollRequestDtoSerializer, 2);
        // Both elements are added with false, so neither is optional.
        pluginGeneratedSerialDescriptor.addElement("pair_id", false);
        pluginGeneratedSerialDescriptor.addElement("poll_token", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two plain string serializers, one per element, since neither accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String pairId = null;
        int seen = 0;
        String pollToken = null;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop; index 0 sets bit 1 and index 1 sets bit 2. Input with only pair_id
            // yields seen = 1, and a null pollToken is passed on.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                reading = false;
            } else if (iDecodeElementIndex == 0) {
                pairId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 raises UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                pollToken = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new PairingPollRequestDto(seen, pairId, pollToken);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(n_2 encoder, Object value) {
        // The cast precedes the non-null check, so a value of another type fails with
        // ClassCastException.
        PairingPollRequestDto pairingPollRequestDto = (PairingPollRequestDto) value;
        Intrinsics.checkNotNullParameter(pairingPollRequestDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        n_2 encoderBeginStructure = encoder.a(serialDescriptor);
        encoderBeginStructure.t(serialDescriptor, 0, pairingPollRequestDto.pairId);
        encoderBeginStructure.t(serialDescriptor, 1, pairingPollRequestDto.pollToken);
        encoderBeginStructure.u(serialDescriptor);
    }
}
