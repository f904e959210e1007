// Stands in for Compose's FontListFontFamily: the font of the asked style whose weight is closest.
package unnamed;

import android.graphics.Typeface;
import java.util.List;

public final class ListFontCollection extends FontCollection {
    public final List<FontEntry> fonts;

    public ListFontCollection(List<FontEntry> fonts) {
        this.fonts = fonts;
    }

    @Override
    public Typeface resolve(int weight, boolean italic) {
        FontEntry best = null;
        for (FontEntry font : fonts) {
            if (font.italic == italic && (best == null
                    || Math.abs(font.weight.weight - weight) < Math.abs(best.weight.weight - weight))) {
                best = font;
            }
        }
        return best == null ? super.resolve(weight, italic) : best.load();
    }
}
