// Stands in for androidx.lifecycle's ViewTreeViewModelStoreOwner.
package unnamed;

import android.view.View;

import app.velsatec.voci.R;

/**
 * Finds the owner through LifecycleOwners.findTag.
 */
public final class ViewModelStoreOwners {
    public static Object find(View view) {
        return LifecycleOwners.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
