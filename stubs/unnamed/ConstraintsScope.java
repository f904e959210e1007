// Compose stand-in: BoxWithConstraintsScope: the constraints and the density they are measured in.
package unnamed;

public final class ConstraintsScope {
    public final long constraints;
    public final DensityInfo density;

    public ConstraintsScope(long constraints, DensityInfo density) {
        this.constraints = constraints;
        this.density = density;
    }
}
