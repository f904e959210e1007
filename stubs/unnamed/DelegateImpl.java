// Stands in for AppCompat's AppCompatDelegateImpl as its action mode callback reads it.
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

public final class DelegateImpl {
    public final Window window;
    public final View subDecor;
    public ActionModeBase actionMode;
    public android.view.ViewGroup actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnimator;
    /** Whether back presses go to this delegate (to end its action mode). */
    public boolean backHandled;

    public DelegateImpl(Window window, View subDecor) {
        this.window = window;
        this.subDecor = subDecor;
    }

    public void updateState() {
        backHandled = actionMode != null;
    }
}
