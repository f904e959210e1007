package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The chapter title's transition: a new title fades in, unless the theme turns motion off. */
public final class TransitionLambda implements Function1 {
    private final boolean motion;

    public TransitionLambda(byte kind, boolean motion) {
        this.motion = motion;
    }

    @Override
    public Object invoke(Object target) {
        if (motion) {
            View view = (View) target;
            view.setAlpha(0.0F);
            view.animate().alpha(1.0F).setDuration(220L);
        }
        return Unit.INSTANCE;
    }
}
