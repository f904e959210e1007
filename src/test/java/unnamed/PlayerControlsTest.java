package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.velsatec.voci.data.feed.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void rendersTheTrackRecomposesOnAStateWriteAndActs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> opened = new ArrayList<>();
        int[] collapsed = {0};
        StateCell chapters = StateCells.create(Collections.emptyList());
        PlayerUiState track = new PlayerUiState("m1", "p1", "Episode", "The Show", "", "Episode one", null, false, false, true, 0L, 60000L, 1.0F, 0L, false);
        PlayerControls controls = new PlayerControls(track, StateCells.create(new ColorValue(0L)), new ColorPalette(0L, 0L, 0L), id -> opened.add(id), 0,
                new PlaybackController(), () -> collapsed[0]++, () -> Unit.INSTANCE, chapters, StateCells.create(null));
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableBlock(1, true, (Function2) (composer, changed) -> {
            Boxes.withConstraints(Sizing.fillMaxSize, controls, (UiComposer) composer);
            return Unit.INSTANCE;
        }));

        assertTrue(find(host, "Episode one") != null && find(host, "NOW PLAYING") != null && find(host, "Something went wrong") != null);
        assertFalse(find(host, "Intro") != null);
        chapters.setValue(Collections.singletonList(new Chapter(0L, "Intro", null, null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(host, "Intro") != null);

        find(host, "The Show").performClick();
        find(host, "Collapse player").performClick();
        assertEquals(Collections.singletonList("p1"), opened);
        assertEquals(1, collapsed[0]);
    }
}
