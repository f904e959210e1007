// Stands in for okhttp3.OkHttpClient under the name VociApp builds it by; HttpClient does the work.
package unnamed;

public final class NetClient extends HttpClient {
    public NetClient(NetClientBuilder builder) {
        super(builder);
    }
}
