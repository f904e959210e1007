// Stands in for a Media3 MediaSource: the player's handle on one item's media; it knows the duration and decodes nothing.
package unnamed;

public final class PlayerHandle {
    public final MediaItem item;
    public final DataSourceBuilder dataSourceFactory;

    public PlayerHandle(MediaItem item, DataSourceBuilder dataSourceFactory) {
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
    }

    public long getDurationMs() {
        return item.durationMs > 0 ? item.durationMs : PlayerCore.TIME_UNSET;
    }
}
