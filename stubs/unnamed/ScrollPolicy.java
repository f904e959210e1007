// Compose stand-in: Modifier.verticalScroll / LazyColumn's viewport, as a ScrollView holding one column.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.functions.Function2;

public final class ScrollPolicy extends BoxPolicy {
    public ScrollPolicy() {
        super(Alignments.topStart, false);
    }

    @Override
    View layout(View old, Context context) {
        return old instanceof ScrollView ? old : new ScrollView(context);
    }

    /** A vertically scrolling column of content, spaced by arrangement. */
    public static void column(UiModifier modifier, SpacedArrangement arrangement, Function2 content, UiComposer composer) {
        composer.startLayout(new ScrollPolicy(), modifier);
        composer.startLayout(new ColumnPolicy(arrangement, Alignments.start), Sizing.fillMaxWidth(ModifierRoot.empty, 1.0F));
        content.invoke(composer, 0);
        composer.endGroup(true);
        composer.endGroup(true);
    }
}
