// Stands in for Compose's FontFamily: picks the typeface for a weight and style (DEFAULT: the platform's).
package unnamed;

import android.graphics.Typeface;

public class FontCollection {
    public static final FontCollection DEFAULT = new FontCollection();

    public Typeface resolve(int weight, boolean italic) {
        return Typeface.create(Typeface.DEFAULT, weight, italic);
    }
}
