package app.velsatec.voci;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static int watchers(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int count = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            count += decor.getChildAt(i).getTag() instanceof EdgeToEdgeBase ? 1 : 0;
        }
        return count;
    }

    @Test
    public void startShowsContentOnceAndRoutesTheLaunchIntent() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("voci.route", "player");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, watchers(activity));
        assertTrue(((ComposeHostView) content.getChildAt(0)).getChildCount() > 0);
        assertEquals("player", ((Intent) activity.intentRouter.getValue()).getStringExtra("voci.route"));

        activity.onCreate(null);
        assertEquals(1, content.getChildCount());
        assertEquals(1, watchers(activity));
    }

    @Test
    public void newIntentIsDroppedWhileOneIsPending() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent first = new Intent().putExtra("voci.route", "player");
        activity.intentRouter.setValue(null);
        activity.onNewIntent(first);
        activity.onNewIntent(new Intent());
        assertSame(first, activity.intentRouter.getValue());
    }
}
