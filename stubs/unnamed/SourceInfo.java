// Stands in for Media3's MediaItem as PodcastQueryTask builds it from its parts; only the id is kept.
package unnamed;

public final class SourceInfo extends MediaItem {
    public SourceInfo(String id, SpecWrapper spec, Object local, MetadataWrapper metadata, Defaults requestMetadata, NoExtras extras) {
        super(id);
    }
}
