// Compose stand-in: Spacer (an empty view) and Modifier.background(color, shape); a null shape is a rectangle.
package unnamed;

import android.view.View;

public final class Spacers {
    public static void spacer(UiComposer composer, UiModifier modifier) {
        composer.leaf(6, View::new, modifier);
    }

    public static UiModifier withBackground(UiModifier outer, long color, RoundedShape shape, UiComposer composer) {
        return new ModifierElement(outer, ModifierElement.BACKGROUND, shape == null ? 0.0F : shape.radius, 0.0F, 0.0F, 0.0F, color, null);
    }
}
