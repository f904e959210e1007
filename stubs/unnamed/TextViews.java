// Compose stand-in: material Text, emitted as a TextView. Zero sizes, unset colours and 0 line
// counts mean "as the style says".
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

public final class TextViews {
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, TextAlignment align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyleSpec style, UiComposer composer, int changed, int changed1, int mask) {
        TextView view = (TextView) composer.leaf(1, TextView::new, modifier);
        view.setText(text);
        if (style != null) {
            style.applyTo(view);
        }
        if (ColorMath.isSpecified(color)) {
            view.setTextColor(ColorMath.toArgb(color));
        }
        view.setTextAlignment(align == null ? TextView.TEXT_ALIGNMENT_VIEW_START : align.viewAlignment());
        // TextOverflow.Ellipsis is 2.
        view.setEllipsize(overflow == 2 ? TextUtils.TruncateAt.END : null);
        view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        view.setMinLines(Math.max(minLines, 0));
    }
}
