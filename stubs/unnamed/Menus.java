// Compose stand-in: material DropdownMenu, shown in place as a column on the surface colour, below its anchor, while expanded.
package unnamed;

import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Menus {
    /** There is no popup window to tap outside of, so onDismiss is left to the items. */
    public static void dropdown(boolean expanded, Function0 onDismiss, Function3 content, UiComposer composer) {
        if (expanded && composer.currentNode() instanceof FrameLayout) {
            // No popup floats over the screen: while open, the box around the anchor stacks the menu below it.
            composer.setPolicy(new ColumnPolicy(Arrangements.top, Alignments.start));
        }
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
