// Compose stand-in: LayoutNode's constructor. A layout node starts as a FrameLayout; its measure
// policy swaps in a LinearLayout for columns and rows.
package unnamed;

import android.widget.FrameLayout;

public final class LayoutNodes {
    public static final NodeFactory factory = FrameLayout::new;
}
