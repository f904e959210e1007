// Compose stand-in: the node constructor a composer calls to create a node, here a plain view.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
