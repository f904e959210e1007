// Stands in for Media3's built MediaItem.ClippingProperties.
package unnamed;

public final class SpecWrapper {
    public final DataSourceSpec builder;

    public SpecWrapper(DataSourceSpec builder) {
        this.builder = builder;
    }
}
