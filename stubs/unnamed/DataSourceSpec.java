// Stands in for Media3's MediaItem.ClippingConfiguration.Builder, left at its defaults.
package unnamed;

public final class DataSourceSpec {
}
