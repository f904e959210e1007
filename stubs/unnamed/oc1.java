// Stands in for Kotlin's three-argument function type under its short name; implementers override d.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface oc1 extends Function3 {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
