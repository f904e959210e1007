// Compose stand-in: material DropdownMenu, shown in place as a column on the surface colour while expanded.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Menus {
    /** There is no popup window to tap outside of, so onDismiss is left to the items. */
    public static void dropdown(boolean expanded, Callback onDismiss, Function3 content, UiComposer composer) {
        composer.startReplaceGroup(expanded ? 1 : 0);
        if (expanded) {
            composer.startLayout(new ColumnPolicy(Arrangements.top, Alignments.start),
                    Spacers.withBackground(ModifierRoot.empty, LayoutModifiers.surfaceColor, Shapes.rounded(8.0F), composer));
            content.invoke(null, composer, 0);
            composer.endGroup(true);
        }
        composer.endGroup(false);
    }
}
