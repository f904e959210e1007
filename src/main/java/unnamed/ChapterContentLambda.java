/*
 * Draws the chapter title passed as target in the palette's subtitle colour, using the body style
 * of the theme's typography. A null target draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Content of the chapter switch: the current chapter's title, or nothing when there is none. */
public final class ChapterContentLambda implements Function4 {
    private final ColorPalette palette;

    /**
     * The kind byte is accepted but not stored.
     */
    public ChapterContentLambda(ColorPalette palette, byte kind) {
        this.palette = palette;
    }

    @Override
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (target != null) {
            TextStyleSpec style = ((TypeScale) c.consume(ThemeLocals.typography)).bodyStyle;
            TextViews.text((String) target, null, palette.subtitleColor, 0L, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, style, c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
