// Stands in for androidx.lifecycle's ViewTreeLifecycleOwner: the owner tagged on a view or its parents.
package unnamed;

import android.view.View;

import app.velsatec.voci.R;

public final class LifecycleOwners {
    public static Object find(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            Object owner = ((View) at).getTag(id);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
