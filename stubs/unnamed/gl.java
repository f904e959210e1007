// Stands in for Kotlin's ArraysKt helpers under their short name.
package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class gl {
    public static ArrayList d0(Object[] items) {
        return ArraysKt.filterNotNullTo(items, new ArrayList<>());
    }
}
