// Stands in for androidx.activity's hidden watcher view: re-applies the bar styles when the
// configuration (light or dark mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class InsetsWatcherView extends View {
    private final Runnable applier;

    public InsetsWatcherView(Runnable applier, Context context) {
        super(context);
        this.applier = applier;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applier.run();
    }
}
