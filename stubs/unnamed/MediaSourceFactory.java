// Stands in for Media3's DefaultMediaSourceFactory: makes a media source for each item the player is given.
package unnamed;

public final class MediaSourceFactory implements PlayerFactory {
    public final DataSourceBuilder dataSourceFactory;
    public final Clock extractors;

    public MediaSourceFactory(DataSourceBuilder dataSourceFactory, Clock extractors) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractors = extractors;
    }

    @Override
    public PlayerHandle create(PlayerSpec item) {
        return new PlayerHandle((MediaItem) item, dataSourceFactory);
    }
}
