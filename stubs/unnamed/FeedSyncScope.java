// Stands in for Kotlin's one-argument function type; implementers override run or apply, and
// callers invoke it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface FeedSyncScope extends Function1 {
    default Object run(Object arg) {
        return apply(arg);
    }

    default Object apply(Object arg) {
        throw new UnsupportedOperationException();
    }

    @Override
    default Object invoke(Object arg) {
        return run(arg);
    }
}
