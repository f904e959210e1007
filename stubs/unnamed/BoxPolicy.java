// Compose stand-in: a layout node's measure policy. This one is Box's: children stacked in a
// FrameLayout at the alignment; Column and Row extend it with a LinearLayout.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class BoxPolicy {
    public final Alignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /** The view that lays the node out: old when it is of the right class, else a new one. */
    View layout(View old, Context context) {
        return old != null && old.getClass() == FrameLayout.class ? old : new FrameLayout(context);
    }
}
