// Stands in for Kotlin's lazy value under the name PlaybackService uses; LazyHolder does the work.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazy extends LazyHolder {
    public Lazy(Function0 initializer) {
        super(initializer);
    }
}
