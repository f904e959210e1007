package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks of the player: kind 6 marks the show name as a heading, kind 7 makes the chapter title a polite live region. */
public final class SemanticsLambda implements Function1 {
    private final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        View view = (View) target;
        if (kind == 6) {
            view.setAccessibilityHeading(true);
        } else {
            view.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
        }
        return Unit.INSTANCE;
    }
}
