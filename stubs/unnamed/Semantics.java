// Compose stand-in: Modifier.semantics; the block receives the view it describes.
package unnamed;

public final class Semantics {
    public static UiModifier semantics(UiModifier outer, boolean mergeDescendants, ClickAction block) {
        return new ModifierElement(outer, ModifierElement.BLOCK, mergeDescendants ? 1.0F : 0.0F, 0.0F, 0.0F, 0.0F, 0L, block);
    }
}
