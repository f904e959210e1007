// Compose stand-in: Column's measure policy, a vertical LinearLayout (a Row's is a WrappingRow).
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class ColumnPolicy extends BoxPolicy {
    public final SpacedArrangement arrangement;

    public ColumnPolicy(SpacedArrangement arrangement, Alignment alignment) {
        super(alignment, false);
        this.arrangement = arrangement;
    }

    boolean horizontal() {
        return false;
    }

    @Override
    View layout(View old, Context context) {
        LinearLayout layout = old != null && old.getClass() == (horizontal() ? WrappingRow.class : LinearLayout.class) ? (LinearLayout) old
                : horizontal() ? new WrappingRow(context) : new LinearLayout(context);
        layout.setOrientation(horizontal() ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(arrangement.applyTo(layout, horizontal()) | alignment.gravity);
        return layout;
    }
}
