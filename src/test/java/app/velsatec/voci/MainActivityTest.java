/*
 * Robolectric tests of MainActivity. The first checks that startup shows the Compose content and
 * installs one edge-to-edge watcher view, and that a second onCreate adds neither. The second
 * checks that a "voci.route" extra of "player" opens the player screen, and that a later intent
 * does not replace one still pending in intentRouter.
 */
package app.velsatec.voci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComposeHostView;
import unnamed.EdgeToEdgeBase;
import unnamed.PlayerControlsTest;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Counts the decor view's direct children whose tag is an EdgeToEdgeBase, which is how the
     * tests tell how many watchers were installed.
     */
    private static int watchers(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            count += decor.getChildAt(i).getTag() instanceof EdgeToEdgeBase ? 1 : 0;
        }
        return count;
    }

    @Test
    public void startShowsContentOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, watchers(activity));
        assertTrue(((ComposeHostView) content.getChildAt(0)).getChildCount() > 0);

        // onCreate on an activity that is already set up must still leave one content child and
        // one watcher, so what it installs is not added a second time.
        activity.onCreate(null);
        assertEquals(1, content.getChildCount());
        assertEquals(1, watchers(activity));
    }

    @Test
    public void playerRouteOpensThePlayerAndANewIntentWaitsForThePendingOne() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("voci.route", "player");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(PlayerControlsTest.find(activity.findViewById(android.R.id.content), "NOW PLAYING"));

        Intent first = new Intent();
        activity.onNewIntent(first);
        // The second intent arrives while the first is still pending, and assertSame then checks
        // identity: the first Intent object must still be the held value.
        activity.onNewIntent(new Intent());
        assertSame(first, activity.intentRouter.getValue());
    }
}
