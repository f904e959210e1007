// Stands in for androidx.savedstate's SavedStateRegistry: providers' bundles saved under their keys
// and handed back once after a restore.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateRegistry {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final Map<String, CompatStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerProvider(String key, CompatStateProvider provider) {
        providers.put(key, provider);
    }

    /** The bundle saved under key before the restore, once; null when there is none. */
    public Bundle consumeRestoredState(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    void restore(Bundle saved) {
        restored = saved == null ? null : saved.getBundle(KEY);
    }

    void save(Bundle out) {
        Bundle state = restored == null ? new Bundle() : new Bundle(restored);
        for (Map.Entry<String, CompatStateProvider> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        out.putBundle(KEY, state);
    }
}
