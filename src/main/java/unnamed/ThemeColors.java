package unnamed;

/** The episode page's text colours, as packed Compose colours. */
public final class ThemeColors {
    /** The episode title's colour. */
    public final long titleColor;
    /** The colour of the date, length and numbering lines. */
    public final long metaColor;

    public ThemeColors(long titleColor, long metaColor) {
        this.titleColor = titleColor;
        this.metaColor = metaColor;
    }
}
