// Compose stand-in: LinearProgressIndicator, a horizontal ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class Progress {
    public static void linear(float fraction, UiModifier modifier, UiComposer composer) {
        // Always full width, unlike Compose's default 240 dp indicator.
        ProgressBar bar = (ProgressBar) composer.leaf(4, c -> new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal),
                Sizing.fillMaxWidth(modifier != null ? modifier : ModifierRoot.empty, 1.0F));
        bar.setMax(1000);
        bar.setProgress(Math.round(fraction * 1000));
    }
}
