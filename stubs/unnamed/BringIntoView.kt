// Stands in for Compose's BringIntoViewRequesterNode (bw) on a plain view.
package unnamed

import android.view.View

class bw(val view: View)
