// Compose stand-in: Arrangement.spacedBy: a gap between children and their place on the main axis.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class SpacedArrangement {
    public final float space;
    public final AlignmentLambda alignment;

    public SpacedArrangement(float space, AlignmentLambda alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    /** Sets the gap as a transparent divider; returns the main-axis gravity. */
    int applyTo(LinearLayout layout, boolean horizontal) {
        int gap = Math.round(space * layout.getResources().getDisplayMetrics().density);
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(gap, gap);
        layout.setDividerDrawable(divider);
        layout.setShowDividers(gap > 0 ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
        return alignment.gravity(horizontal);
    }
}
