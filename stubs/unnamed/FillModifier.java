// Compose stand-in: FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize).
package unnamed;

public final class FillModifier extends ModifierElement {
    public FillModifier(UiModifier outer, boolean width, boolean height) {
        super(outer, FILL, width ? 1.0F : 0.0F, height ? 1.0F : 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
