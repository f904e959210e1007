/*
 * Holds one chapter as an immutable value: start offset in ms, a required title, and an optional
 * link and image link, with value equality, hashing and toString. The nested $serializer maps it
 * to JSON with one-letter keys s, t, u and i. On decode it records the fields seen in a bitmask,
 * and the mask constructor checks that bitmask for the two required fields. On encode it leaves
 * out null optional fields unless defaults are being encoded. Companion.serializer() is the entry
 * point, and ChapterParser builds its list serializer from it.
 */
package app.velsatec.voci.data.feed;

import java.util.ArrayList;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import unnamed.Globals;
import unnamed.VectorFactory;

public final class Chapter {
    public static final Companion Companion = new Companion();

    /**
     * Millisecond offset; equals compares it exactly.
     */
    public final long startMs;
    /**
     * Never null: the public constructor checks it, and decoding requires bit 1. hashCode relies
     * on this.
     */
    public final String title;
    public final String url;
    public final String imageUrl;

    /**
     * Deserializer constructor. Bit 0 of seenFields: startMs present, bit 1 title, bit 2 url, bit
     * 3 imageUrl.
     */
    public Chapter(int seenFields, long startMs, String title, String url, String imageUrl) {
        // Both required bits must be set. E.g. seenFields = 5 (binary 0101) gives 3 & ~5 = 2, so
        // title is reported missing.
        if (3 != (seenFields & 3)) {
            SerialDescriptor descriptor = $serializer.INSTANCE.getDescriptor();
            descriptor.getClass();
            ArrayList errorFields = new ArrayList();
            // Bits of the required fields that were not present.
            int missing = 3 & ~seenFields;
            // Only bits 0 and 1 can be set after masking with 3, so only element names "s" and "t"
            // can be reported. Example: seenFields = 4 gives missing = 3, and errorFields becomes
            // ["s", "t"].
            for (int index = 0; index < 32; index++) {
                if ((missing & 1) != 0) {
                    errorFields.add(descriptor.getElementName(index));
                }
                missing >>>= 1;
            }
            throw new MissingFieldException(errorFields, descriptor.getSerialName());
        }
        this.startMs = startMs;
        this.title = title;
        // An absent optional field becomes null whatever value was passed in.
        if ((seenFields & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenFields & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    public Chapter(long startMs, String title, String url, String imageUrl) {
        // Throws NullPointerException on a null title.
        title.getClass();
        this.startMs = startMs;
        this.title = title;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) obj;
        if (this.startMs != chapter.startMs) {
            return false;
        }
        // areEqual handles null, so two chapters that both lack a url or image still compare
        // equal.
        if (!VectorFactory.areEqual(this.title, chapter.title)) {
            return false;
        }
        if (!VectorFactory.areEqual(this.url, chapter.url)) {
            return false;
        }
        if (!VectorFactory.areEqual(this.imageUrl, chapter.imageUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over all four fields, with a null optional
        // contributing 0. It uses the same fields as equals, so equal chapters hash the same.
        int hashCode = (Long.hashCode(this.startMs) * 31 + this.title.hashCode()) * 31;
        String str = this.url;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imageUrl;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Chapter(startMs=");
        sb.append(this.startMs);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        return sb.append(")").toString();
    }

    @kotlin.Deprecated(message = "Use Chapter.Companion.serializer()", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Short JSON keys: start, title, url, image.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.velsatec.voci.data.feed.Chapter", INSTANCE, 4);
            // The second argument marks an element optional; s and t are required, matching bits 0
            // and 1 checked by the mask constructor.
            generated.addElement("s", false);
            generated.addElement("t", false);
            generated.addElement("u", true);
            generated.addElement("i", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer urlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer imageUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Order must follow the element indexes 0 to 3 declared in the descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, urlSerializer, imageUrlSerializer};
        }

        @Override
        public final Chapter deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int mask = 0;
            long startMs = 0L;
            String title = null;
            String url = null;
            String imageUrl = null;
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE. A key repeated in the input sets its bit
                // again, and the last value read wins.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    startMs = input.decodeLongElement(descriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    title = input.decodeStringElement(descriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    url = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
                    mask |= 4;
                } else if (index == 3) {
                    imageUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageUrl);
                    mask |= 8;
                } else {
                    // Any index outside 0 to 3 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Validation happens in the constructor, which throws MissingFieldException if s or t
            // was not read.
            return new Chapter(mask, startMs, title, url, imageUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Chapter chapter) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // beginStructure must return a StreamingJsonEncoder; any other encoder makes this cast
            // throw ClassCastException.
            StreamingJsonEncoder output = (StreamingJsonEncoder) encoder.beginStructure(descriptor);
            long startMs = chapter.startMs;
            String imageUrl = chapter.imageUrl;
            String url = chapter.url;
            // Required fields are always written, in index order, before the optional ones.
            output.encodeElement(descriptor, 0);
            output.encodeLong(startMs);
            String title = chapter.title;
            output.encodeElement(descriptor, 1);
            output.encodeString(title);
            // Optional fields are written only when set or when defaults are encoded.
            if (output.shouldEncodeElementDefault(descriptor, 2) || url != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || imageUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageUrl);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Globals.emptySerializers;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Chapter) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
