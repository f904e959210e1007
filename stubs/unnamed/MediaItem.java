// Stands in for Media3's MediaItem with the metadata Voci sets: an episode id, its media URI and what the player shows.
package unnamed;

import android.os.Bundle;

public class MediaItem extends PlayerSpec {
    public final String mediaId;
    public final String uri;
    public final String title;
    public final String artist;
    public final String artworkUri;
    public final long durationMs;
    public final Bundle extras;

    public MediaItem(String mediaId, String uri, String title, String artist, String artworkUri, long durationMs, Bundle extras) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.artworkUri = artworkUri;
        this.durationMs = durationMs;
        this.extras = extras;
    }

    /** An item known only by its id, as a controller sends it before the session resolves it. */
    public MediaItem(String mediaId) {
        this(mediaId, null, null, null, null, PlayerCore.TIME_UNSET, Bundle.EMPTY);
    }
}
