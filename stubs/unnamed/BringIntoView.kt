// Stands in for Compose's BringIntoViewRequesterNode on a plain view.
package unnamed

import android.view.View

class BringIntoViewNode(val view: View)
