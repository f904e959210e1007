// Stands in for Kotlin's no-argument function type under its short name.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface xb1 extends Function0 {
}
