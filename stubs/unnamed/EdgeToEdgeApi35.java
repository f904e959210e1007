// Stands in for androidx.activity's edge-to-edge for API 35: the system ignores bar colours, so only
// the layout and the bar appearance are set.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
    @Override
    public void setUp(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        drawBehindBars(window, view);
        lightBars(window, view, !statusDark, !navigationDark);
    }
}
