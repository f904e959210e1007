package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Graphics block of the artwork box: a shadow in the current accent colour, read when applied. */
public final class StateLambda implements Function1 {
    private final StateHolder accentColor;

    public StateLambda(StateHolder accentColor, byte kind) {
        this.accentColor = accentColor;
    }

    @Override
    public Object invoke(Object target) {
        View view = (View) target;
        int accent = ColorMath.toArgb(((ColorValue) accentColor.getValue()).value);
        view.setOutlineAmbientShadowColor(accent);
        view.setOutlineSpotShadowColor(accent);
        view.setElevation(24.0F * view.getResources().getDisplayMetrics().density);
        return Unit.INSTANCE;
    }
}
