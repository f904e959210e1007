/*
 * Immutable holder pairing an integer width and height with a Function1 content callback; all
 * three fields are set only in the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizedContent {
    public final int width;
    public final int height;
    public final Function1 content;

    public SizedContent(int width, int height, Function1 content) {
        this.width = width;
        this.height = height;
        this.content = content;
    }
}
