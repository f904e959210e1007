// Compose stand-in: Box's measure policy and BoxWithConstraints.
package unnamed;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function3;

public final class Boxes {
    public static BoxPolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /**
     * A box whose content receives the space it may use: the host's size once laid out, the
     * display's before.
     */
    public static void withConstraints(UiModifier modifier, Function3 content, UiComposer composer) {
        composer.startLayout(measurePolicy(Alignments.topStart, false), modifier);
        DisplayMetrics metrics = composer.context.getResources().getDisplayMetrics();
        int width = composer.host.getWidth() > 0 ? composer.host.getWidth() : metrics.widthPixels;
        int height = composer.host.getHeight() > 0 ? composer.host.getHeight() : metrics.heightPixels;
        content.invoke(new ConstraintsScope(ConstraintsMath.pack(width, height), new DensityInfo(metrics.density)), composer, 0);
        composer.endGroup(true);
    }
}
