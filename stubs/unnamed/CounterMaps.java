// Stands in for Compose's shared empty ObjectIntMap.
package unnamed;

public final class CounterMaps {
    public static final ObjectIntCounter EMPTY = new ObjectIntCounter();
}
