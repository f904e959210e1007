// Stands in for okhttp3.Cache as VociApp creates it (a directory); holds the real cache.
package unnamed;

import java.io.File;

import okhttp3.Cache;

public final class HttpDiskCache {
    public final Cache cache;

    public HttpDiskCache(File directory) {
        cache = new Cache(directory, 10L * 1024 * 1024);
    }
}
