// Stands in for Kotlin's no-argument function type as the decompiled files name it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0 {
}
