// Stands in for Kotlin's ArraysKt.contains.
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    public static boolean contains(Object[] array, Object element) {
        return Arrays.asList(array).contains(element);
    }
}
