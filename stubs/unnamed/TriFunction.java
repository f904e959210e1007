// Stands in for Kotlin's three-argument function type as the decompiled files name it.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
