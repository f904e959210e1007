// Compose stand-in: the composition's local map. Nothing provides values here, so every local
// reads its default.
package unnamed;

public class LocalsMap {
    public static final LocalsMap EMPTY = new LocalsMap();

    public Object get(LocalKey key) {
        return key.defaultValue;
    }
}
