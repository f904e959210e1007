// Compose stand-in: the composition's local map, a chain of provided values.
package unnamed;

public class LocalsMap implements a53 {
    public static final LocalsMap EMPTY = new LocalsMap(null, null, null);
    private final LocalsMap outer;
    private final LocalKey key;
    private final Object value;

    public LocalsMap(LocalsMap outer, LocalKey key, Object value) {
        this.outer = outer;
        this.key = key;
        this.value = value;
    }

    public Object get(LocalKey key) {
        for (LocalsMap m = this; m.outer != null; m = m.outer) {
            if (m.key == key) {
                return m.value;
            }
        }
        return key.defaultValue;
    }
}
