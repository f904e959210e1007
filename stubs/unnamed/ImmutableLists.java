// Stands in for Guava's ImmutableList.of().
package unnamed;

import java.util.Collections;

public final class ImmutableLists {
    public static final ImmutableSequence EMPTY = new ImmutableSequence(Collections.emptyList());
}
