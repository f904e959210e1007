// Stands in for Kotlin's CollectionsKt.joinToString with its defaults, under its short name.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class i50 {
    // Only the separator is given; prefix, postfix, truncation and transform keep their defaults.
    public static String t0(Iterable items, CharSequence separator, Object prefix, Object postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
