package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The player's background: the accent fading into the show's base colour, dimmed while buffering. */
public final class PlayerBackdrop {
    public static void draw(ShowColors colors, boolean buffering, long accent, UiModifier modifier, float unused, UiComposer composer, int changed, int mask) {
        View view = composer.leaf(8, View::new, modifier);
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{ColorMath.toArgb(ColorMath.withAlpha(0.55F, accent)), ColorMath.toArgb(colors.base)}));
        view.setAlpha(buffering ? 0.7F : 1.0F);
    }
}
