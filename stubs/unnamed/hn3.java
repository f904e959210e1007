// Compose stand-in: rowMeasurePolicy under its short name; Rows does the work.
package unnamed;

public final class hn3 {
    public static in3 a(qk arrangement, xs alignment, UiComposer composer, int changed) {
        return Rows.measurePolicy((SpacedArrangement) arrangement, (VerticalAlignment) alignment, composer, changed);
    }
}
