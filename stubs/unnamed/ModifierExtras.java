// Compose stand-in: the border, clip and clickable modifiers.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModifierExtras {
    public static UiModifier border(UiModifier outer, float width, long color, RoundedShape shape) {
        return new ModifierElement(outer, ModifierElement.BORDER, width, shape.radius, 0.0F, 0.0F, color, null);
    }

    public static UiModifier clip(UiModifier outer, RoundedShape shape) {
        return ModifierElement.of(outer, ModifierElement.CLIP, shape.radius, 0.0F);
    }

    /** clickable(enabled, onClickLabel, role, onClick); mask bit 1 means enabled was left at true. */
    public static UiModifier clickable(UiModifier outer, boolean enabled, String label, RoleValue role, Function0 onClick, int mask) {
        return new ModifierElement(outer, ModifierElement.CLICK, enabled || (mask & 1) != 0 ? 1.0F : 0.0F, 0.0F, 0.0F, 0.0F, 0L, onClick);
    }
}
