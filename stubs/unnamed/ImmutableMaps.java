// Stands in for Guava's empty ImmutableMap.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class ImmutableMaps extends AbstractMap {
    public static final ImmutableMaps EMPTY = new ImmutableMaps();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
