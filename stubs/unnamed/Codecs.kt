// Stands in for kotlinx.serialization's built-in serializers and descriptor types under the names Chapter and ChapterParser use; each hands on to the real one.
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/** kotlinx ArrayListSerializer: a JSON array of the element serializer's values. */
@Suppress("UNCHECKED_CAST")
class ListCodec(element: KSerializer<*>) : KSerializer<List<Any?>> by ListSerializer(element as KSerializer<Any?>)

object JsonElementCodec : KSerializer<JsonElement> by JsonElement.serializer()
