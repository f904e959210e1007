// Stands in for Media3's Player as PodcastQueryTask's play-by-id case drives it.
package unnamed;

public interface DownloadJob {
    MediaItem currentSource();

    int getState();

    Object getError();

    void reset();

    void setPosition(long positionMs);

    void commit();

    void setSource(SourceInfo source);
}
