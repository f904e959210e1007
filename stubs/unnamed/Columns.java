// Compose stand-in: columnMeasurePolicy.
package unnamed;

public final class Columns {
    /**
     * The composer and changed are ignored, so each call makes a new policy, where Compose
     * remembers it.
     */
    public static ColumnPolicy measurePolicy(SpacedArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
