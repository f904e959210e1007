// Stands in for okhttp3.Request.Builder (PodcastRepository) and, under the same name, Media3's DRM configuration builder fields that PodcastQueryTask checks.
package unnamed;

import okhttp3.Request;

public final class RequestBuilder extends Request.Builder {
    public Object uri;
    public Object uuid;
}
