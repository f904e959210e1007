// Stands in for Compose's LazyGridPrefetchScope: the grid state whose lines are prefetched.
package unnamed;

public final class GridPrefetchScope {
    public final GridState state;

    public GridPrefetchScope(GridState state) {
        this.state = state;
    }
}
