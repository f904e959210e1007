// Stands in for Kotlin's one-argument function type as the decompiled files name it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ClickAction extends Function1 {
}
