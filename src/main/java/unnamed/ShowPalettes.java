package unnamed;

import android.graphics.Color;

import java.util.Objects;

/** Picks a show's colours from a hue that its title and artist decide, so a show always looks the same. */
public final class ShowPalettes {
    public static ShowColors colorsFor(String title, String artist) {
        float hue = Math.floorMod(Objects.hash(title, artist), 360);
        int accent = Color.HSVToColor(new float[]{hue, 0.55F, 0.85F});
        int base = Color.HSVToColor(new float[]{hue, 0.45F, 0.18F});
        return new ShowColors(ColorMath.fromArgb(accent), ColorMath.fromArgb(base));
    }
}
