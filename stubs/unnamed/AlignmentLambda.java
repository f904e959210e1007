// Compose stand-in: the alignment lambda of Arrangement.spacedBy(space, alignment): kind 5 centres
// the children on the main axis, kind 6 puts them at its start.
package unnamed;

import android.view.Gravity;

public class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    public int gravity(boolean horizontal) {
        if (kind == 5) {
            return horizontal ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL;
        }
        return horizontal ? Gravity.START : Gravity.TOP;
    }
}
