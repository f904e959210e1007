// Stands in for kotlin.collections sortedWith under another readable name; IterableHelpers does the work.
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListSorting {
    public static List sortedWith(Iterable items, Comparator comparator) {
        return IterableHelpers.sortedWith(items, comparator);
    }
}
