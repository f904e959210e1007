// Stands in for AppCompat's fade-out listener of an ended action mode: hides the mode's bar when the fade ends.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class EndListener extends AnimatorListenerAdapter {
    public final ResourceHolder holder;
    public final byte tag;

    public EndListener(ResourceHolder holder, byte tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DelegateImpl delegate = (DelegateImpl) holder.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        delegate.actionModeView.removeAllViews();
        delegate.fadeAnimator.setListener(null);
        delegate.fadeAnimator = null;
        delegate.subDecor.requestApplyInsets();
    }
}
