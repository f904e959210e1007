/*
 * Immutable holder of three colours as longs. MainContent fills it from fixed ARGB values, and
 * ChapterContentLambda reads subtitleColor.
 */
package unnamed;

/** The player screen's text colours. */
public final class ColorPalette {
    public final long titleColor;
    public final long subtitleColor;
    public final long errorColor;

    public ColorPalette(long titleColor, long subtitleColor, long errorColor) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.errorColor = errorColor;
    }
}
