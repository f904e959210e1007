// Compose stand-in: columnMeasurePolicy under its short name; Columns does the work.
package unnamed;

public final class c60 {
    public static e60 a(qk arrangement, ws alignment, UiComposer composer, int changed) {
        return Columns.measurePolicy((SpacedArrangement) arrangement, (HorizontalAlignment) alignment, composer, changed);
    }
}
