// Stands in for okhttp3.Request built from a RequestBuilder.
package unnamed;

import okhttp3.Request;

public final class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        request = builder.build();
    }
}
