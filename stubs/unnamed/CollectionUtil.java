// Stands in for Kotlin's CollectionsKt.addAll as VociApp calls it: copies source into target.
package unnamed;

import java.util.Collection;

public final class CollectionUtil {
    public static void addAll(Iterable source, Collection target) {
        for (Object item : source) {
            target.add(item);
        }
    }
}
