// Compose stand-in: the inlined "set composite key hash" step of layout nodes.
package unnamed;

public final class KeyHashes {
    public static void update(int hash, UiComposer composer, NodeSetter setter, UiComposer target) {
        Updater.set(setter, target, hash);
    }
}
