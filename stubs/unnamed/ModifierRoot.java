// Compose stand-in: the Modifier companion, the empty chain that others start from.
package unnamed;

public final class ModifierRoot extends ModifierElement {
    public static final ModifierRoot empty = new ModifierRoot();

    private ModifierRoot() {
        super(null, NONE, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
