// Stands in for AppCompat's SupportActionModeWrapper.CallbackWrapper: a platform callback fed AppCompat modes and menus.
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import java.util.ArrayList;

public final class CallbackWrapper {
    public final ActionMode.Callback callback;
    public final Context context;
    public final ArrayList<WrappedActionMode> modes = new ArrayList<>();
    public final SimpleMap menus = new SimpleMap();

    public CallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** One wrapper per mode, so the callback sees the same platform mode on every call. */
    public WrappedActionMode wrapActionMode(ActionModeBase mode) {
        for (WrappedActionMode wrapped : modes) {
            if (wrapped.mode == mode) {
                return wrapped;
            }
        }
        WrappedActionMode wrapped = new WrappedActionMode(context, mode);
        modes.add(wrapped);
        return wrapped;
    }
}
