// Stands in for Media3's MediaItem.LiveConfiguration.Builder, left at its defaults.
package unnamed;

public final class MetadataBuilder {
}
