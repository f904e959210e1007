// Compose stand-in: graphicsLayer { } (the block receives the view), the surface colour, and FlowRow.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LayoutModifiers {
    public static final long surfaceColor = ColorMath.fromArgb(0xFF2B2D35);

    public static UiModifier withBlock(UiModifier outer, Function1 block) {
        return new ModifierElement(outer, ModifierElement.BLOCK, 0.0F, 0.0F, 0.0F, 0.0F, 0L, block);
    }

    /** FlowRow, laid out as one row of the horizontal arrangement; the content gets no scope. */
    public static void flowLayout(UiModifier modifier, SpacedArrangement horizontal, SpacedArrangement vertical, Object itemAlignment, int maxItemsInEachRow,
            int maxLines, ComposableBlock content, UiComposer composer, int changed, int mask) {
        composer.startLayout(new RowPolicy(horizontal, Alignments.top), modifier);
        ((Function3) content).invoke(null, composer, 0);
        composer.endGroup(true);
    }
}
