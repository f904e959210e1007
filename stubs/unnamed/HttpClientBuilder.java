// Stands in for Media3's OkHttpDataSource.Factory: media is read over the given HTTP client with a user agent.
package unnamed;

public final class HttpClientBuilder implements SourceFactory {
    public final HttpClient client;
    public String userAgent;

    public HttpClientBuilder(HttpClient client) {
        this.client = client;
    }

    @Override
    public SourceHandle createDataSourceFactory() {
        return new Source(client, userAgent);
    }

    /** Media3's OkHttpDataSource: one reader of remote media. */
    public static final class Source implements SourceHandle {
        public final HttpClient client;
        public final String userAgent;

        Source(HttpClient client, String userAgent) {
            this.client = client;
            this.userAgent = userAgent;
        }
    }
}
