// Stands in for kotlin.collections mapCapacity, putAll(pairs) and getValue under a readable name.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapLookup {
    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void putAll(Map map, ZoneAbbreviation[] pairs) {
        for (ZoneAbbreviation pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }

    public static Object valueFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
