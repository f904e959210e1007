// Stands in for Compose's LazyListMeasureResult as its state exposes it.
package unnamed;

public final class ListLayoutInfo extends LayoutSnapshot {
    public long childConstraints;
}
