// Stands in for an immutable string-keyed value map of a library (equal when the maps are equal).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class KeyedValues {
    public static final KeyedValues EMPTY = new KeyedValues(Collections.emptyMap());
    public final Map<String, Object> map;

    public KeyedValues(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyedValues && map.equals(((KeyedValues) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
