// Stands in for Compose's LazyListLayoutInfo/LazyGridLayoutInfo: what the last measure pass laid out.
package unnamed;

import java.util.List;

public abstract class LayoutSnapshot {
    public ScrollAxis orientation = ScrollAxis.Vertical;
    public List visibleItems;
    public int viewportStartOffset;
    public int viewportEndOffset;
    public int afterContentPadding;
    public int itemSpacing;
    public int viewportWidth;
    public int viewportHeight;
    public PrefetchScheduler prefetchScheduler;
    public LayoutSnapshot snapshot = this;

    /** Width in the high 32 bits, height in the low 32 bits. */
    public long viewportSize() {
        return ((long) viewportWidth << 32) | (viewportHeight & 0xffffffffL);
    }
}
