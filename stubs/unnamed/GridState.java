// Stands in for Compose's LazyGridState as its prefetch reads it.
package unnamed;

public final class GridState {
    public static final StateSaver defaultSaver = new StateSaver() {
    };
    public final ObservableState layoutInfoState;
    public boolean hasCachedInfo;
    public GridLayoutInfo cachedInfo;

    public GridState(ObservableState layoutInfoState) {
        this.layoutInfoState = layoutInfoState;
    }
}
