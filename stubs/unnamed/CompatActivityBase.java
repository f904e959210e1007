// Stands in for androidx.activity's ComponentActivity and AppCompatActivity: an Activity with the
// saved-state registry and context-available listeners.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public class CompatActivityBase extends Activity {
    /** SavedStateRegistryController: owns the registry that providers register with. */
    public static final class SavedStateController {
        public final StateRegistry registry = new StateRegistry();
    }

    public final SavedStateController savedStateController = new SavedStateController();
    private final List<CompatContextListener> contextListeners = new ArrayList<>();

    /** OnBackPressedDispatcher's one callback: the content's back handler; false lets back finish. */
    public Function0<Boolean> backHandler;

    @Override
    public void onBackPressed() {
        if (backHandler == null || !backHandler.invoke()) {
            super.onBackPressed();
        }
    }

    public final void addContextListener(CompatContextListener listener) {
        contextListeners.add(listener);
    }

    /** Restores the registry, then tells the listeners that the context is ready. */
    @Override
    protected void onCreate(Bundle bundle) {
        savedStateController.registry.restore(bundle);
        for (CompatContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.registry.save(outState);
    }
}
