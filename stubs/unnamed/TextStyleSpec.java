// Compose stand-in: TextStyle: size in sp, weight and letter spacing in em.
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Only a size, a bold-or-normal weight and letter spacing in ems, unlike Compose's TextStyle,
 * whose weight is a FontWeight.
 */
public final class TextStyleSpec {
    public final float size;
    public final boolean bold;
    public final float letterSpacing;

    public TextStyleSpec(float size, boolean bold, float letterSpacing) {
        this.size = size;
        this.bold = bold;
        this.letterSpacing = letterSpacing;
    }

    void applyTo(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        view.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setLetterSpacing(letterSpacing);
    }
}
