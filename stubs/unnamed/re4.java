// Compose stand-in: material Text under its short name; TextViews does the work.
package unnamed;

public final class re4 {
    public static void b(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, TextAlignment align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, nf4 style, UiComposer composer, int changed, int changed1, int mask) {
        TextViews.text(text, modifier, color, fontSize, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines,
                (TextStyleSpec) style, composer, changed, changed1, mask);
    }
}
