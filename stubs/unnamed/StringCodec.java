// Stands in for kotlinx.serialization.internal.StringSerializer; hands on to the real one.
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringCodec implements KSerializer<String> {
    private static final KSerializer<String> real = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
    public static final PrimitiveKindDescriptor descriptor = new PrimitiveKindDescriptor(real.getDescriptor());
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        real.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
