// Stands in for Kotlin's one-argument function type under its short name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface zb1 extends Function1, jc1 {
}
