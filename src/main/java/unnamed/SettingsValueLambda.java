package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The value part of a settings row: its icon as a plain rounded square (in the content colour when
 * tinted, else the muted text colour), then, when showLabel is set, the content text.
 */
public final class SettingsValueLambda implements Function2 {
    private final boolean showLabel;
    private final boolean tinted;
    private final VectorIcon icon;
    private final AnnotatedText content;
    private final ColorValue contentColor;

    public SettingsValueLambda(boolean showLabel, boolean tinted, VectorIcon icon, AnnotatedText content, ColorValue contentColor) {
        this.showLabel = showLabel;
        this.tinted = tinted;
        this.icon = icon;
        this.content = content;
        this.contentColor = contentColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (icon != null) {
            c.startReplaceGroup(1);
            long color = tinted && contentColor != null ? contentColor.value : ((ColorSet) c.consume(ThemeLocals.colors)).onSurfaceVariant;
            Spacers.spacer(c, Spacers.withBackground(Sizing.size(ModifierRoot.empty, 24.0F), color, Shapes.rounded(6.0F), c));
        } else {
            c.startReplaceGroup(2);
        }
        c.endGroup(false);
        if (showLabel && content != null) {
            c.startReplaceGroup(3);
            TextViews.text(content.text, null, contentColor != null ? contentColor.value : 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    ((TypeScale) c.consume(ThemeLocals.typography)).labelSmall, c, 0, 0, 0);
        } else {
            c.startReplaceGroup(4);
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
