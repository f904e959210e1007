// Stands in for AppCompatActivity's context-available listener: it takes back the compat state saved
// under "androidx:appcompat".
package unnamed;

import android.content.Context;

public final class CompatContextListener {
    private final CompatActivityBase activity;

    public CompatContextListener(CompatActivityBase activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.savedStateController.registry.consumeRestoredState("androidx:appcompat");
    }
}
