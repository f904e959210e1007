// Stands in for Compose's LazyGridSpanLayoutProvider for fixed columns: the items of a line and their constraints.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class GridSpans {
    public final int columns;
    public final int itemCount;
    public final long cellConstraints;

    public GridSpans(int columns, int itemCount, long cellConstraints) {
        this.columns = columns;
        this.itemCount = itemCount;
        this.cellConstraints = cellConstraints;
    }

    /** Pairs of item index and packed constraints, empty past the last line. */
    public List<Pair> itemsInLine(int line) {
        List<Pair> items = new ArrayList<>();
        for (int i = line * columns; i < Math.min(itemCount, (line + 1) * columns); i++) {
            items.add(new Pair(i, new PackedConstraints(cellConstraints)));
        }
        return items;
    }
}
