// Stands in for Kotlin's Lazy as made by lazy(mode, initializer).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends LazyHolder {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
