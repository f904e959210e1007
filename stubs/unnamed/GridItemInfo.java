// Stands in for Compose's LazyGridItemInfo: a visible cell's row, column, offset and size.
package unnamed;

public final class GridItemInfo {
    public int row;
    public int column;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
}
