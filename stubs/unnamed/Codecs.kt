// Stands in for kotlinx.serialization's built-in serializers and descriptor types under the names Chapter and ChapterParser use; each hands on to the real one.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.JsonElement

/** A primitive kind's descriptor (kotlinx PrimitiveSerialDescriptor). */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class PrimitiveKindDescriptor(descriptor: SerialDescriptor) : SerialDescriptor by descriptor

object LongCodec : KSerializer<Long> by Long.serializer()

/** The nullable String serializer. */
class NullableCodec : KSerializer<String?> by String.serializer().nullable

/** kotlinx ArrayListSerializer: a JSON array of the element serializer's values. */
@Suppress("UNCHECKED_CAST")
class ListCodec(element: KSerializer<*>) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)

object JsonElementCodec : KSerializer<JsonElement> by JsonElement.serializer()

/** The decoder of one structure, under the member names the generated deserializer calls. */
class StructureDecoder(private val decoder: CompositeDecoder) {
    fun nextIndex(descriptor: SerialDescriptor): Int = decoder.decodeElementIndex(descriptor)

    fun readLong(descriptor: SerialDescriptor, index: Int): Long = decoder.decodeLongElement(descriptor, index)

    fun readString(descriptor: SerialDescriptor, index: Int): String = decoder.decodeStringElement(descriptor, index)

    fun readNullable(descriptor: SerialDescriptor, index: Int, previous: String?): String? =
        decoder.decodeNullableSerializableElement(descriptor, index, StringCodec.INSTANCE, previous)

    fun finish(descriptor: SerialDescriptor) = decoder.endStructure(descriptor)
}
