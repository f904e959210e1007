// Stands in for Media3's MediaItem as the media source factory's parameter names it; MediaItem holds the item.
package unnamed;

public abstract class PlayerSpec {
}
