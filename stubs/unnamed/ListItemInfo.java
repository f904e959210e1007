// Stands in for Compose's LazyListItemInfo: a visible item's index, offset and size on the main axis.
package unnamed;

public final class ListItemInfo {
    public final int index;
    public final int offset;
    public final int size;

    public ListItemInfo(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
