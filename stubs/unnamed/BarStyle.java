// Stands in for androidx.activity's SystemBarStyle.auto: a scrim colour for light and for dark mode.
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeCheck darkCheck;

    public BarStyle(int lightScrim, int darkScrim, DarkModeCheck darkCheck) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.darkCheck = darkCheck;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) darkCheck.invoke(resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
