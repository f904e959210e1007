// Stands in for Compose's BringIntoViewRequesterNode (bw) and the Rect (ii3) it brings into view; here on a plain view.
package unnamed

import android.view.View

typealias ii3 = android.graphics.Rect

class bw(val view: View)
