// Stands in for androidx.activity's edge-to-edge implementation for API 26-27; the subclasses
// change what later API levels do differently.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeBase {
    /** Lays the content out behind both bars, gives the bars their scrims and light or dark icons. */
    public void setUp(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        drawBehindBars(window, view);
        window.setStatusBarColor(status.scrim(statusDark));
        window.setNavigationBarColor(navigation.scrim(navigationDark));
        lightBars(window, view, !statusDark, !navigationDark);
    }

    void drawBehindBars(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    void lightBars(Window window, View view, boolean lightStatus, boolean lightNavigation) {
        int flags = view.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        view.setSystemUiVisibility(flags | (lightStatus ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0) | (lightNavigation ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0));
    }

    /** Display cutouts: before API 28 there is no setting. */
    public void applyWindow(Window window) {
    }
}
