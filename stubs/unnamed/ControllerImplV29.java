// Stands in for the legacy MediaControllerCompat implementation for API 29 and later.
package unnamed;

import android.content.Context;

public final class ControllerImplV29 extends ControllerImpl {
    public ControllerImplV29(Context context, SessionToken token) {
        super(context, token);
    }
}
