// Compose stand-in: rowMeasurePolicy.
package unnamed;

public final class Rows {
    public static RowPolicy measurePolicy(SpacedArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        // Not remembered; Compose reuses the policy.
        return new RowPolicy(arrangement, alignment);
    }
}
