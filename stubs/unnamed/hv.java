// Compose stand-in: Box's measure policy under its short name; Boxes does the work.
package unnamed;

public final class hv {
    public static mb2 c(Alignment alignment, boolean propagateMinConstraints) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints);
    }
}
