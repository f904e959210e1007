// Compose stand-in: material Slider, as a SeekBar from 0 to max. onValueChange gets the value the
// user lets go at, as a Float.
package unnamed;

import android.widget.SeekBar;

import kotlin.jvm.functions.Function1;

public final class Sliders {
    public static void slider(float value, float max, Function1 onValueChange, UiModifier modifier, UiComposer composer) {
        SeekBar bar = (SeekBar) composer.leaf(3, SeekBar::new, Sizing.fillMaxWidth(modifier != null ? modifier : ModifierRoot.empty, 1.0F));
        bar.setMax(Math.max(Math.round(max), 1));
        bar.setProgress(Math.round(value));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onValueChange.invoke((float) seekBar.getProgress());
            }
        });
    }
}
