// Stands in for Kotlin's three-argument function type under another name.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
