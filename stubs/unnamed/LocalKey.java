// Compose stand-in: a CompositionLocal key with its default value.
package unnamed;

public class LocalKey implements tv0 {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
