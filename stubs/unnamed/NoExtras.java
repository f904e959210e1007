// Stands in for Media3's empty MediaItem.RequestMetadata.
package unnamed;

public enum NoExtras {
    EMPTY
}
