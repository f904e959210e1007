// Compose stand-in: Modifier. A chain of elements, each applied in order to a plain view.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.widget.LinearLayout;

public interface UiModifier {
    /** Applies the chain, outermost first; acc sums padding (left, top, right, bottom) and flags. */
    void applyTo(View view, int[] acc);

    /** Re-applies modifier to view from wrap-content size; padding is set only when the chain has any. */
    static void apply(View view, UiModifier modifier) {
        view.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        int[] acc = new int[5];
        if (modifier != null) {
            modifier.applyTo(view, acc);
        }
        if ((acc[4] & 2) != 0) {
            // Safe-area padding: the system bar and cutout insets are added to the chain's padding.
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                Insets safe = insets.getInsets(ModifierOps.safeArea);
                v.setPadding(acc[0] + safe.left, acc[1] + safe.top, acc[2] + safe.right, acc[3] + safe.bottom);
                return insets;
            });
            view.requestApplyInsets();
        }
        if (acc[4] != 0) {
            view.setPadding(acc[0], acc[1], acc[2], acc[3]);
        }
    }
}
