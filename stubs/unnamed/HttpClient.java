// Stands in for okhttp3.OkHttpClient as the app holds it: builds a real OkHttpClient from a NetClientBuilder and hands calls to it.
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The fields hold what the built client uses, so a second builder can copy them (VociApp). */
public class HttpClient implements Call.Factory {
    public final OkHttpClient okHttp;
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List interceptors;
    public final List networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    public final boolean retryOnConnectionFailure;
    public final boolean fastFallback;
    public final Authenticator authenticator;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final X509TrustManager trustManager;
    public final List connectionSpecs;
    public final List protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int pingInterval;
    public final long minWebSocketMessageToCompress;
    public final Object routeDatabase;
    public final Object taskRunner;

    public HttpClient(NetClientBuilder b) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (b.dispatcher != null) builder.dispatcher(b.dispatcher);
        if (b.connectionPool != null) builder.connectionPool(b.connectionPool);
        for (Object interceptor : b.interceptors) builder.addInterceptor((Interceptor) interceptor);
        for (Object interceptor : b.networkInterceptors) builder.addNetworkInterceptor((Interceptor) interceptor);
        if (b.eventListenerFactory != null) builder.eventListenerFactory(b.eventListenerFactory);
        builder.retryOnConnectionFailure(b.retryOnConnectionFailure);
        builder.fastFallback(b.fastFallback);
        if (b.authenticator != null) builder.authenticator(b.authenticator);
        builder.followRedirects(b.followRedirects);
        builder.followSslRedirects(b.followSslRedirects);
        if (b.cookieJar != null) builder.cookieJar(b.cookieJar);
        builder.cache(b.cache == null ? null : b.cache.cache);
        if (b.dns != null) builder.dns(b.dns);
        if (b.proxy != null) builder.proxy(b.proxy);
        if (b.proxySelector != null) builder.proxySelector(b.proxySelector);
        if (b.proxyAuthenticator != null) builder.proxyAuthenticator(b.proxyAuthenticator);
        if (b.socketFactory != null) builder.socketFactory(b.socketFactory);
        if (b.sslSocketFactory != null && b.trustManager != null) builder.sslSocketFactory(b.sslSocketFactory, b.trustManager);
        if (b.connectionSpecs != null) builder.connectionSpecs(b.connectionSpecs);
        if (b.protocols != null) builder.protocols(b.protocols);
        if (b.hostnameVerifier != null) builder.hostnameVerifier(b.hostnameVerifier);
        if (b.certificatePinner != null) builder.certificatePinner(b.certificatePinner);
        builder.connectTimeout(b.connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(b.readTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(b.writeTimeout, TimeUnit.MILLISECONDS);
        builder.pingInterval(b.pingInterval, TimeUnit.MILLISECONDS);
        builder.minWebSocketMessageToCompress(b.minWebSocketMessageToCompress);
        okHttp = builder.build();
        dispatcher = okHttp.dispatcher();
        connectionPool = okHttp.connectionPool();
        interceptors = okHttp.interceptors();
        networkInterceptors = okHttp.networkInterceptors();
        eventListenerFactory = okHttp.eventListenerFactory();
        retryOnConnectionFailure = okHttp.retryOnConnectionFailure();
        fastFallback = okHttp.fastFallback();
        authenticator = okHttp.authenticator();
        followRedirects = okHttp.followRedirects();
        followSslRedirects = okHttp.followSslRedirects();
        cookieJar = okHttp.cookieJar();
        dns = okHttp.dns();
        proxy = okHttp.proxy();
        proxySelector = okHttp.proxySelector();
        proxyAuthenticator = okHttp.proxyAuthenticator();
        socketFactory = okHttp.socketFactory();
        sslSocketFactory = okHttp.sslSocketFactory();
        trustManager = okHttp.x509TrustManager();
        connectionSpecs = okHttp.connectionSpecs();
        protocols = okHttp.protocols();
        hostnameVerifier = okHttp.hostnameVerifier();
        certificatePinner = okHttp.certificatePinner();
        connectTimeout = okHttp.connectTimeoutMillis();
        readTimeout = okHttp.readTimeoutMillis();
        writeTimeout = okHttp.writeTimeoutMillis();
        pingInterval = okHttp.pingIntervalMillis();
        minWebSocketMessageToCompress = okHttp.minWebSocketMessageToCompress();
        // Only kept for copying: the built client never gets them, unlike OkHttp, whose client
        // takes its route database and task runner from its builder.
        routeDatabase = b.routeDatabase;
        taskRunner = b.taskRunner;
    }

    @Override
    public Call newCall(Request request) {
        return okHttp.newCall(request);
    }

    /** GETs the request with the shared client; a status outside 2xx throws HttpStatusException. */
    public static String fetchString(HttpRequest request) throws IOException {
        try (Response response = Singletons.httpClient.newCall(request.request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpStatusException(response.code());
            }
            return response.body().string();
        }
    }
}
