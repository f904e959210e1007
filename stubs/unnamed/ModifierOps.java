// Compose stand-in: windowInsetsPadding(safeDrawing) and materializeModifier.
package unnamed;

import android.view.WindowInsets;

public final class ModifierOps {
    /** The inset types that safe drawing keeps clear: system bars and display cutouts. */
    public static final int safeArea = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();

    public static UiModifier inset(UiModifier outer, int types) {
        return ModifierElement.of(outer, ModifierElement.INSETS, types, 0.0F);
    }

    /** Plain views need no composed-modifier resolution; the chain is used as it is. */
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
