// Compose stand-in: the size modifiers (fillMaxSize, fillMaxWidth, width, height, size, heightIn).
package unnamed;

public final class Sizing {
    public static final FillModifier fillMaxSize = new FillModifier(null, true, true);

    public static UiModifier fillMaxWidth(UiModifier outer, float fraction) {
        return new FillModifier(outer, true, false);
    }

    public static UiModifier width(UiModifier outer, float dp) {
        return ModifierElement.of(outer, ModifierElement.WIDTH, dp, 0.0F);
    }

    public static UiModifier height(UiModifier outer, float dp) {
        return ModifierElement.of(outer, ModifierElement.HEIGHT, dp, 0.0F);
    }

    public static UiModifier size(UiModifier outer, float dp) {
        return height(width(outer, dp), dp);
    }

    /** heightIn(min): the default mask leaves the maximum unbounded. */
    public static UiModifier heightIn(UiModifier outer, float min, int mask) {
        return ModifierElement.of(outer, ModifierElement.MIN_HEIGHT, min, 0.0F);
    }
}
