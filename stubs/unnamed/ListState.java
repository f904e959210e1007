// Stands in for Compose's LazyListState as its prefetch reads it.
package unnamed;

public final class ListState {
    public final ObservableState layoutInfoState;
    public final boolean nested;

    public ListState(ObservableState layoutInfoState, boolean nested) {
        this.layoutInfoState = layoutInfoState;
        this.nested = nested;
    }
}
