/*
 * Starts the app process. onCreate builds two shared HTTP clients once, creates the AppContainer,
 * registers two notification channels, and schedules the refresh worker with the interval read
 * from the current settings. The second client is derived from the first, so it shares its
 * dispatcher, connection pool and interceptors. The class also serves as the image loader
 * provider: it registers a network fetcher for ImageUri values, a lazily built cache and one
 * request option. The container field is null until onCreate assigns it, and onCreate reads it
 * back when scheduling work.
 */
package app.velsatec.voci;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.velsatec.voci.work.RefreshWorker;

import java.io.File;
import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.AppContainer;
import unnamed.AppSettings;
import unnamed.CallFactoryAdapter;
import unnamed.ContextLazyInit;
import unnamed.DurationOption;
import unnamed.ExtraKey;
import unnamed.ExtrasBuilder;
import unnamed.HttpClientSupplier;
import unnamed.HttpDiskCache;
import unnamed.ImageLoaderBuilder;
import unnamed.ImageLoaderHandle;
import unnamed.ImageLoaderProvider;
import unnamed.ImageOptionKeys;
import unnamed.ImageUri;
import unnamed.ListSnapshots;
import unnamed.LoaderComponents;
import unnamed.NetClient;
import unnamed.NetClientBuilder;
import unnamed.NetworkFetcherFactory;
import unnamed.RefreshWorkerCompanion;
import unnamed.RequestInterceptor;
import unnamed.RequestOptionKeys;
import unnamed.SettingsRepository;
import unnamed.Singletons;
import unnamed.TimeoutMath;
import unnamed.TypedFactory;
import unnamed.VectorFactory;

public final class VociApp extends Application implements ImageLoaderProvider {
    public static final int stable;
    /**
     * Null until onCreate; reads go through the throwUninitialized check.
     */
    public AppContainer container;

    static {
        stable = 0;
    }

    /**
     * Five registries are passed to LoaderComponents in order, and only the fourth gets an entry:
     * a TypedFactory that ties the network fetcher factory to ImageUri, so that fetcher applies to
     * values of that type.
     */
    @Override // unnamed.ImageLoaderProvider
    public final ImageLoaderHandle createImageLoader(Context context) {
        context.getClass();
        ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        ArrayList arrayList5 = new ArrayList();
        HttpClientSupplier factory = new HttpClientSupplier((byte) 24);
        NetworkFetcherFactory fetcherFactory = new NetworkFetcherFactory(new CallFactoryAdapter(factory, (byte) 10));
        KClass uriClass = Reflection.getOrCreateKotlinClass(ImageUri.class);
        arrayList4.add(new TypedFactory(fetcherFactory, uriClass, (byte) 14));
        LoaderComponents components = new LoaderComponents(ListSnapshots.copy(arrayList), ListSnapshots.copy(arrayList2), ListSnapshots.copy(arrayList3), ListSnapshots.copy(arrayList4), ListSnapshots.copy(arrayList5));
        builder.components = components;
        ContextLazyInit lazyFactory = new ContextLazyInit(this, (byte) 11);
        // Wrapped in a Kotlin lazy, so ContextLazyInit runs on first access of the cache, not
        // while the loader is built.
        builder.lazyCache = LazyKt.lazy(lazyFactory);
        ExtraKey imageKey = ImageOptionKeys.KEY;
        ExtraKey requestKey = RequestOptionKeys.KEY;
        DurationOption option = new DurationOption(200);
        ExtrasBuilder extras = (ExtrasBuilder) builder.extras;
        ExtraKey requestKey2 = RequestOptionKeys.KEY;
        // Only the entry under RequestOptionKeys.KEY is set in the builder's extras, holding the
        // 200-valued DurationOption.
        extras.entries.put(requestKey2, option);
        return builder.build();
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        File cacheDir = getCacheDir();
        // The shared HTTP clients are created once per process.
        if (Singletons.httpClient == null) {
            NetClientBuilder builder = new NetClientBuilder();
            builder.cache = new HttpDiskCache(new File(cacheDir, "http"));
            // The connect timeout is 12 and the read timeout 30, both converted by
            // TimeoutMath.toTimeout; the media client below raises these.
            builder.connectTimeout = TimeoutMath.toTimeout(12L);
            builder.readTimeout = TimeoutMath.toTimeout(30L);
            builder.followRedirects = true;
            builder.followSslRedirects = true;
            RequestInterceptor interceptor = new RequestInterceptor((byte) 4);
            builder.interceptors.add(interceptor);
            Singletons.httpClient = new NetClient(builder);
            NetClient client = Singletons.httpClient;
            if (client == null) {
                VectorFactory.throwUninitialized("client");
                throw null;
            }
            // Second client: copied from the first, without cache, with longer timeouts and retries.
            NetClientBuilder mediaBuilder = new NetClientBuilder();
            mediaBuilder.dispatcher = client.dispatcher;
            mediaBuilder.connectionPool = client.connectionPool;
            ArrayList interceptors = mediaBuilder.interceptors;
            CollectionsKt.addAll(interceptors, client.interceptors);
            ArrayList networkInterceptors = mediaBuilder.networkInterceptors;
            CollectionsKt.addAll(networkInterceptors, client.networkInterceptors);
            mediaBuilder.eventListenerFactory = client.eventListenerFactory;
            mediaBuilder.retryOnConnectionFailure = client.retryOnConnectionFailure;
            mediaBuilder.fastFallback = client.fastFallback;
            mediaBuilder.authenticator = client.authenticator;
            mediaBuilder.followRedirects = client.followRedirects;
            mediaBuilder.followSslRedirects = client.followSslRedirects;
            mediaBuilder.cookieJar = client.cookieJar;
            mediaBuilder.dns = client.dns;
            mediaBuilder.proxy = client.proxy;
            mediaBuilder.proxySelector = client.proxySelector;
            mediaBuilder.proxyAuthenticator = client.proxyAuthenticator;
            mediaBuilder.socketFactory = client.socketFactory;
            mediaBuilder.sslSocketFactory = client.sslSocketFactory;
            mediaBuilder.trustManager = client.trustManager;
            mediaBuilder.connectionSpecs = client.connectionSpecs;
            mediaBuilder.protocols = client.protocols;
            mediaBuilder.hostnameVerifier = client.hostnameVerifier;
            mediaBuilder.certificatePinner = client.certificatePinner;
            mediaBuilder.connectTimeout = client.connectTimeout;
            mediaBuilder.readTimeout = client.readTimeout;
            mediaBuilder.writeTimeout = client.writeTimeout;
            mediaBuilder.pingInterval = client.pingInterval;
            mediaBuilder.minWebSocketMessageToCompress = (short) (int) (long) client.minWebSocketMessageToCompress;
            mediaBuilder.routeDatabase = client.routeDatabase;
            mediaBuilder.taskRunner = client.taskRunner;
            mediaBuilder.cache = null;
            mediaBuilder.connectTimeout = TimeoutMath.toTimeout(15L);
            mediaBuilder.readTimeout = TimeoutMath.toTimeout(40L);
            mediaBuilder.retryOnConnectionFailure = true;
            Singletons.mediaClient = new NetClient(mediaBuilder);
        }

        // Created only after the HTTP singletons are set.
        this.container = new AppContainer(this);

        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Importance 2 and 3 are NotificationManager's LOW and DEFAULT levels. Android accepts
        // repeated creation of a channel id, so this runs on every process start.
        notificationManager.createNotificationChannel(new NotificationChannel("downloads", getString(R.string.channel_downloads), 2));
        notificationManager.createNotificationChannel(new NotificationChannel("new_episodes", getString(R.string.channel_new), 3));

        RefreshWorkerCompanion companion = RefreshWorker.Companion;
        AppContainer appContainer = this.container;
        if (appContainer == null) {
            VectorFactory.throwUninitialized("container");
            throw null;
        }
        // Reads the settings value synchronously at startup and passes its refreshInterval to the
        // scheduler.
        int refreshInterval = ((AppSettings) ((SettingsRepository) appContainer.settings).current.getValue()).refreshInterval;
        RefreshWorkerCompanion.schedule(this, refreshInterval);
    }
}
