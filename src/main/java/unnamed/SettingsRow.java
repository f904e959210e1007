package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings row: a full-width clickable row with the label (the supporting content under it),
 * then the value content, the trailing content, and a chevron unless it is hidden.
 */
public final class SettingsRow {
    public static final SettingsRow INSTANCE = new SettingsRow();

    public final void render(String label, ItemScope scope, boolean showLabel, boolean hideChevron, Function0 onClick, VectorIcon icon, boolean tinted,
            ComposableLambda trailingContent, ComposableLambda supportingContent, AnnotatedText content, Object colors, ComposableLambda valueContent,
            UiComposer composer, int changed) {
        UiModifier row = Paddings.symmetric(Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F), 20.0F, 12.0F, 0);
        if (onClick != null) {
            row = ModifierExtras.clickable(row, true, label, new RoleValue(0), onClick, 0);
        }
        composer.startLayout(Rows.measurePolicy(new SpacedArrangement(16.0F, new AlignmentLambda((byte) 6)), Alignments.centerVertically, composer, 0), row);
        composer.startLayout(Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0), new WeightModifier(1.0F, true));
        TextViews.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(ThemeLocals.typography)).bodyMedium, composer, 0, 0, 0);
        part(supportingContent, 1, composer);
        composer.endGroup(true);
        ((Function2) valueContent).invoke(composer, 0);
        part(trailingContent, 2, composer);
        composer.startReplaceGroup(hideChevron ? 3 : 4);
        if (!hideChevron) {
            TextViews.text("\u203A", null, ((ColorSet) composer.consume(ThemeLocals.colors)).onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        }
        composer.endGroup(false);
        composer.endGroup(true);
    }

    /** Optional content in a group of its own, so its presence can change between passes. */
    private static void part(ComposableLambda content, int key, UiComposer composer) {
        composer.startReplaceGroup(content != null ? key : -key);
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.endGroup(false);
    }
}
