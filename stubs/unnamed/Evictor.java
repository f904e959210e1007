// Stands in for Media3's NoOpCacheEvictor: nothing is evicted from the media cache.
package unnamed;

public final class Evictor {
}
