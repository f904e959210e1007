/*
 * Renders the player controls in an activity and checks what they show, how they react to a state
 * change, how their buttons fit, and which callbacks their clicks call. find and
 * assertButtonsWhole are public and static so other tests can use them on their own views. The
 * layout check compares every shown button against the screen edge, every earlier button and its
 * own text layout. The main test writes to the chapters state cell, idles the main looper so the
 * controls recompose, then checks the new chapter appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.velsatec.voci.data.feed.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    public static TextView find(View view, String text) {
        // contentEquals compares the CharSequence as shown, including styled text, without making
        // a String first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Searches children depth-first and returns the first match, or null when the subtree has
        // none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every shown button lies within the screen's width, on no other, and shows its whole word: no ellipsis, no word broken, no line cut off. */
    public static void assertButtonsWhole(View root) {
        // Each button is compared with all earlier ones, so every pair is checked once.
        List<Rect> placed = new ArrayList<>();
        for (Button button : shownButtons(root, new ArrayList<>())) {
            String word = button.getText().toString();
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            Rect bounds = new Rect(at[0], at[1], at[0] + button.getWidth(), at[1] + button.getHeight());
            assertTrue(word + " off the screen", bounds.left >= 0 && bounds.right <= button.getResources().getDisplayMetrics().widthPixels);
            for (Rect other : placed) {
                assertFalse(word + " lies on another button", Rect.intersects(bounds, other));
            }
            placed.add(bounds);
            Layout layout = button.getLayout();
            // The text layout must fit in the height left after the top and bottom padding, else
            // its last line is clipped.
            assertTrue(word + " cut", layout.getHeight() <= button.getHeight() - button.getTotalPaddingTop() - button.getTotalPaddingBottom());
            for (int line = 0; line < layout.getLineCount(); line++) {
                assertEquals(word + " ellipsized", 0, layout.getEllipsisCount(line));
                // Every line but the last must end in whitespace; a line ending in a letter means
                // a word was split.
                assertTrue(word + " broken inside a word", line == layout.getLineCount() - 1 || Character.isWhitespace(layout.getText().charAt(layout.getLineEnd(line) - 1)));
            }
        }
    }

    private static List<Button> shownButtons(View view, List<Button> found) {
        // isShown is false inside any hidden ancestor, so buttons there are skipped even though
        // the walk still enters every group.
        if (view instanceof Button && view.isShown()) {
            found.add((Button) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shownButtons(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    public void rendersTheTrackRecomposesOnAStateWriteAndActs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> opened = new ArrayList<>();
        // A one-element array serves as a counter the lambda can change.
        int[] collapsed = {0};
        // Chapters start empty, so "Intro" is absent until the cell is written.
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

        // The title, the "NOW PLAYING" label and the "Something went wrong" text are all shown
        // with this track.
        assertTrue(find(host, "Episode one") != null && find(host, "NOW PLAYING") != null && find(host, "Something went wrong") != null);
        assertFalse(find(host, "Intro") != null);
        chapters.setValue(Collections.singletonList(new Chapter(0L, "Intro", null, null)));
        // Idling runs the recomposition the state write scheduled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(host, "Intro") != null);
        assertButtonsWhole(host);

        // The clicks call their callbacks at once, so the lists are checked without idling.
        find(host, "The Show").performClick();
        find(host, "Collapse player").performClick();
        assertEquals(Collections.singletonList("p1"), opened);
        assertEquals(1, collapsed[0]);
    }
}
