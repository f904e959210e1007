// Stands in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.
package unnamed;

import android.view.View;

import app.velsatec.voci.R;

public final class SavedStateOwners {
    public static Object find(View view) {
        return LifecycleOwners.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
