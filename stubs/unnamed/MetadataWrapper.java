// Stands in for Media3's built MediaItem.LiveConfiguration.
package unnamed;

public final class MetadataWrapper {
    public final MetadataBuilder builder;

    public MetadataWrapper(MetadataBuilder builder) {
        this.builder = builder;
    }
}
