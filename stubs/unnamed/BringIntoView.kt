// Stands in for Compose's BringIntoViewRequesterNode on a plain view.
package unnamed

import android.graphics.Rect
import android.view.View

class BringIntoViewNode(val view: View) {
    /** Asks the view's parents to scroll the bounds (in the view's own coordinates) on screen. */
    fun bringIntoView(bounds: () -> Rect) {
        view.requestRectangleOnScreen(bounds())
    }
}
