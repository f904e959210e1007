// Stands in for Compose's main-axis helpers of a grid item (offset and size along the orientation).
package unnamed;

public final class AxisMeasure {
    public static int mainAxisOffset(GridItemInfo item, ScrollAxis orientation) {
        return orientation == ScrollAxis.Vertical ? item.offsetY : item.offsetX;
    }

    public static int mainAxisSize(GridItemInfo item, ScrollAxis orientation) {
        return orientation == ScrollAxis.Vertical ? item.height : item.width;
    }
}
