// Shared static values that several files read.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Globals {
    /** kotlinx's EMPTY_SERIALIZER_ARRAY, which is internal there. */
    public static final KSerializer[] emptySerializers = new KSerializer[0];
    public static EdgeToEdgeBase edgeToEdge;
}
