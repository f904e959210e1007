// Stands in for AndroidX ViewPropertyAnimatorCompat; hands on to the view's ViewPropertyAnimator.
package unnamed;

import android.animation.Animator;
import android.view.View;

public final class ViewAnimator {
    public final View view;

    public ViewAnimator(View view) {
        this.view = view;
    }

    public ViewAnimator alpha(float value) {
        view.animate().alpha(value);
        return this;
    }

    /**
     * Takes a platform AnimatorListener; ViewPropertyAnimatorCompat's setListener takes a
     * ViewPropertyAnimatorListener.
     */
    public ViewAnimator setListener(Animator.AnimatorListener listener) {
        view.animate().setListener(listener);
        return this;
    }

    public void cancel() {
        view.animate().cancel();
    }
}
