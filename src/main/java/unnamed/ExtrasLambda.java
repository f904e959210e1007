package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The player's extras row: the speed (a click puts the current speed into sliderValue, for the
 * screen's speed slider) and, when the item has chapters, how many.
 */
public final class ExtrasLambda implements Function3 {
    private final PlayerUiState track;
    private final StateHolder sliderValue;
    private final StateHolder chapters;

    public ExtrasLambda(PlayerUiState track, StateHolder sliderValue, StateHolder chapters) {
        this.track = track;
        this.sliderValue = sliderValue;
        this.chapters = chapters;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        String speed = String.format(Locale.ROOT, "%.1f\u00d7", track.speed);
        IconButtons.button(speed, () -> {
            sliderValue.setValue(track.speed);
            return Unit.INSTANCE;
        }, null, null, c);
        int count = ((List) chapters.getValue()).size();
        if (count > 0) {
            TextStyleSpec style = ((TypeScale) c.consume(ThemeLocals.typography)).labelStyle;
            TextViews.text(c.context.getResources().getQuantityString(app.velsatec.voci.R.plurals.chapters_count, count, count), null, 0L, 0L, 0L, null, 0L,
                    0, false, 1, 0, style, c, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
