// Stands in for Compose's LazyGridMeasureResult as its state exposes it.
package unnamed;

public final class GridLayoutInfo extends LayoutSnapshot {
    public GridSpans spans;
}
