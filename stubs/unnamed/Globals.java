// Shared static values that several decompiled files read.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Globals {
    public static final KSerializer[] emptySerializers = new KSerializer[0];
    public static EdgeToEdgeBase edgeToEdge;
}
