// Compose stand-in: Updater, which applies node setters to the current node.
package unnamed;

public final class Updater {
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.set(composer, value);
    }

    /** Views carry no composite key hash, so there is nothing to re-apply. */
    public static void applyKeyHash(UiComposer composer) {
    }
}
