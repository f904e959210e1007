// Stands in for androidx.activity's enableEdgeToEdge step: applies the bar styles for the current
// light or dark mode through the implementation for this API level.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdgeApplier implements Runnable {
    private final EdgeToEdgeBase impl;
    private final BarStyle status;
    private final BarStyle navigation;
    private final Activity activity;
    private final View view;

    public EdgeToEdgeApplier(EdgeToEdgeBase impl, BarStyle status, BarStyle navigation, Activity activity, View view, byte kind) {
        this.impl = impl;
        this.status = status;
        this.navigation = navigation;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        impl.setUp(status, navigation, activity.getWindow(), view, status.isDark(view.getResources()), navigation.isDark(view.getResources()));
    }
}
