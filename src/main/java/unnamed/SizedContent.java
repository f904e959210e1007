package unnamed;

/**
 * Immutable holder pairing a width and height with a content callback.
 */
public final class SizedContent {
    public final int width;
    public final int height;
    public final ClickAction content;

    public SizedContent(int width, int height, ClickAction content) {
        this.width = width;
        this.height = height;
        this.content = content;
    }
}
