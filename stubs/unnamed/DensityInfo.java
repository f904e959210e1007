// Compose stand-in: Density, pixels per dp.
package unnamed;

public final class DensityInfo {
    public final float density;

    public DensityInfo(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
