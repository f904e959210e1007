// Compose stand-in: material buttons, DropdownMenu and rememberComposableLambda under their short name; IconButtons and Menus do the work.
package unnamed;

public final class qn {
    /** Button with a leading icon. */
    public static void k(String label, xb1 onClick, UiModifier modifier, Object enabled, boolean unused, sm1 icon, Object colors, Object contentPadding,
            UiComposer composer, int changed, int mask) {
        IconButtons.button(label, onClick, modifier, (VectorIcon) icon, composer);
    }

    public static void m(sm1 icon, String label, xb1 onClick, UiModifier modifier, rh1 style, boolean selected, ColorValue tint, float size, UiComposer composer,
            int changed, int mask) {
        IconButtons.iconButton((VectorIcon) icon, label, onClick, modifier, style == null ? null : style == rh1.Tonal, selected, tint, size,
                composer, changed, mask);
    }

    public static void h(boolean expanded, xb1 onDismiss, UiModifier modifier, Object offset, Object scrollState, Object properties, long containerColor,
            float elevation, i80 content, UiComposer composer, int changed) {
        Menus.dropdown(expanded, onDismiss, (ComposableBlock) content, composer);
    }

    public static i80 S(int key, Object lambda, UiComposer composer) {
        return IconButtons.composableLambda(key, lambda, composer);
    }
}
