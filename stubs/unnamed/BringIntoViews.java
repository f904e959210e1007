// Compose stand-in: bringIntoView, on a plain view.
package unnamed;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;

public final class BringIntoViews {
    /** Asks the node's view parents to scroll the bounds (in the view's own coordinates) on screen. */
    public static void bringIntoView(BringIntoViewNode node, Function0<Rect> bounds) {
        node.getView().requestRectangleOnScreen(bounds.invoke());
    }
}
