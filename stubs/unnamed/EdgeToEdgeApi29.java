// Stands in for androidx.activity's edge-to-edge for API 29: the system adds no contrast scrim of its
// own, except behind a fully transparent navigation bar.
package unnamed;

import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(BarStyle status, BarStyle navigation, Window window, View view, boolean statusDark, boolean navigationDark) {
        super.setUp(status, navigation, window, view, statusDark, navigationDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigation.scrim(navigationDark) == 0);
    }
}
