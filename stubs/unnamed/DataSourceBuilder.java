// Stands in for Media3's CacheDataSource.Factory: cache, cache reader and upstream source for media reads.
package unnamed;

public final class DataSourceBuilder {
    public SimpleFactory factory;
    public SimpleCache cache;
    public ResourceHolder upstreamFactory;
    public int flags;
}
