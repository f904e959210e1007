/*
 * Runs media playback as a service. onCreate builds the player over a process-wide disk cache and
 * an HTTP source, then wraps it in a media session with two custom buttons, a layered bitmap
 * loader and a notification provider. Controllers reach the session through onGetSession, and
 * sendSleepState posts the sleep timer fields to the session's handler as a bundle. onTaskRemoved
 * and onDestroy call saveCurrentPosition before tearing anything down. onCreate must run before
 * any method that reads player without a null check, since those methods throw while it is unset.
 */
package app.velsatec.voci.playback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import app.velsatec.voci.MainActivity;
import app.velsatec.voci.R;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.NonCancellable;

import unnamed.AppScope;
import unnamed.AudioAttributesConfig;
import unnamed.BitmapCache;
import unnamed.BitmapLoader;
import unnamed.BitmapProvider;
import unnamed.CachingBitmapLoader;
import unnamed.Checks;
import unnamed.Clock;
import unnamed.CommandButton;
import unnamed.CommandButtonBuilder;
import unnamed.CommandButtonHelper;
import unnamed.CommandButtons;
import unnamed.CompanionState;
import unnamed.ContextFactory;
import unnamed.ControllerInfo;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.DataSourceBuilder;
import unnamed.DatabaseProvider;
import unnamed.DispatcherHolder;
import unnamed.Dispatchers;
import unnamed.Evictor;
import unnamed.Handlers;
import unnamed.HttpClient;
import unnamed.HttpClientBuilder;
import unnamed.HttpClients;
import unnamed.IntArrayHolder;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.JobHandle;
import unnamed.LruBitmapCache;
import unnamed.MediaItem;
import unnamed.MediaSession;
import unnamed.MediaSessionImpl;
import unnamed.MediaSourceFactory;
import unnamed.NetworkCallback;
import unnamed.NotificationBuilder;
import unnamed.NotificationProvider;
import unnamed.PlaybackFadeCoroutine;
import unnamed.PlayerBuilder;
import unnamed.PlayerCore;
import unnamed.PlayerListener;
import unnamed.PodcastRepository;
import unnamed.RendererFactory;
import unnamed.ResourceHolder;
import unnamed.SaveStateCoroutine;
import unnamed.Scopes;
import unnamed.ServiceInitializer;
import unnamed.ServiceSessionCallback;
import unnamed.SessionBuilder;
import unnamed.SessionCallback;
import unnamed.SessionExecutor;
import unnamed.SimpleCache;
import unnamed.SimpleFactory;
import unnamed.SupervisorJob;
import unnamed.Task;

/**
 * Hosts the player and media session for the app. Coroutines started here run in scope and end
 * when onDestroy cancels it, all but the position save. sleepEndTimeMillis and sleepEndOfEpisode
 * hold the sleep timer state that sendSleepState reports.
 */
public final class PlaybackService extends MediaSessionService {
    /**
     * Null before onCreate and again after onDestroy; onGetSession then returns null and
     * sendSleepState does nothing.
     */
    public MediaSession mediaSession;
    /**
     * Set once in onCreate. saveCurrentPosition, setSleepTimer and onTaskRemoved throw an
     * uninitialized-property exception while it is null; onDestroy simply skips releasing it.
     */
    public PlayerCore player;
    /**
     * Built in the constructor with initializer variant 0; its value is created on the first
     * getValue and reused afterwards.
     */
    public final Lazy playerLazy;
    public final Lazy sessionLazy;
    /**
     * A supervisor job, so one failing child coroutine does not cancel the others; onDestroy
     * cancels the whole scope.
     */
    public final AppScope scope;
    public static final CompanionState Companion = new CompanionState();
    /**
     * One cache per process, shared by every instance of the service. It is created under the
     * Companion lock in onCreate, and volatile keeps the published instance visible to other
     * threads.
     */
    public static volatile SimpleCache sharedCache;
    /**
     * When set, saveCurrentPosition keys its save by this id in preference to the player's current
     * item.
     */
    public String lastMediaId;
    /**
     * Updated on every save that gets past the early returns in saveCurrentPosition.
     */
    public long lastPositionMs;
    /**
     * Only overwritten when the player reports a known positive duration, so an earlier known
     * value survives later saves.
     */
    public long lastDurationMs;
    public Job saveJob;
    public Job fadeJob;
    public int retryCount;
    public Job sleepTimerJob;
    /**
     * Wall-clock end of a timed sleep in milliseconds since the epoch, or 0 when no timed sleep is
     * set.
     */
    public long sleepEndTimeMillis;
    /**
     * True only after setSleepTimer(-1), which means stop at the end of the episode rather than at
     * a time.
     */
    public boolean sleepEndOfEpisode;
    /**
     * Stays null when no ConnectivityManager was available; onDestroy unregisters it only when it
     * is set.
     */
    public NetworkCallback networkCallback;

    public PlaybackService() {
        SupervisorJob job = JobFactory.supervisorJob();
        // Forces class initialization of the dispatchers.
        CoroutineDispatcher dispatcher = Dispatchers.dispatcher;
        scope = Scopes.createScope(ContextFactory.plus(job, DispatcherHolder.instance.dispatcher));
        // Variant byte 0 backs playerLazy and 1 backs sessionLazy; neither initializer runs until
        // its lazy is first read.
        ServiceInitializer repositoryInitializer = new ServiceInitializer(this, (byte) 0);
        playerLazy = LazyKt.lazy(repositoryInitializer);
        ServiceInitializer sessionInitializer = new ServiceInitializer(this, (byte) 1);
        sessionLazy = LazyKt.lazy(sessionInitializer);
    }

    @Override
    public final MediaSession onGetSession(ControllerInfo controllerInfo) {
        return mediaSession;
    }

    /**
     * Returns the PodcastRepository held by playerLazy. The initializer runs on the first call
     * only, and later calls get the same instance.
     */
    public final PodcastRepository getPlayer() {
        return (PodcastRepository) this.playerLazy.getValue();
    }

    /**
     * Builds two buttons: the first uses player command 11 and slot 2, the second uses command 12
     * and slot 3, each labelled from a string resource. onCreate copies the result into the
     * session builder's button preferences.
     */
    public final CommandButtons buildCustomCommands() {
        CommandButtonBuilder backBuilder = new CommandButtonBuilder(57433);
        backBuilder.setPlayerCommand(11);
        backBuilder.label = this.getString(R.string.back_10);
        int[] backSlots = Arrays.copyOf(new int[]{2}, 1);
        backBuilder.slots = new IntArrayHolder(backSlots, backSlots.length);
        CommandButton back = backBuilder.build();
        CommandButtonBuilder forwardBuilder = new CommandButtonBuilder(57431);
        forwardBuilder.setPlayerCommand(12);
        forwardBuilder.label = this.getString(R.string.forward_30);
        int[] forwardSlots = Arrays.copyOf(new int[]{3}, 1);
        forwardBuilder.slots = new IntArrayHolder(forwardSlots, forwardSlots.length);
        CommandButton forward = forwardBuilder.build();
        return CommandButtonHelper.of(back, forward);
    }

    /**
     * Packs both sleep fields into a bundle and posts task 19 with a copy of it to the session's
     * handler, so the work runs on that handler rather than on the caller's thread.
     */
    public final void sendSleepState() {
        MediaSession session = this.mediaSession;
        if (session != null) {
            Bundle extras = new Bundle();
            extras.putLong("voci.sleepEnd", this.sleepEndTimeMillis);
            extras.putBoolean("voci.sleepEndOfEpisode", this.sleepEndOfEpisode);
            MediaSessionImpl impl = session.impl;
            Bundle bundle = new Bundle(extras);
            Handlers.post(impl.handler, new Task(impl, bundle, (byte) 19));
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Forces class initialization of the data source factory.
        Object holderDefaults = ResourceHolder.DEFAULT_HOLDER;
        // mediaClient must already be set when the service is created; otherwise onCreate throws
        // here before anything is built.
        HttpClient mediaClient = HttpClients.mediaClient;
        if (mediaClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaClient");
            throw null;
        }
        HttpClientBuilder httpBuilder = new HttpClientBuilder(mediaClient);
        httpBuilder.userAgent = "Voci/1.0.0 (Android; +https://podcasts.example/voci/)";
        // The upstream factory carries the HTTP builder with the custom user agent, and the cache
        // reads through it.
        ResourceHolder upstreamFactory = new ResourceHolder(this, httpBuilder);
        DataSourceBuilder dataSourceFactory = new DataSourceBuilder();
        dataSourceFactory.factory = new SimpleFactory((byte) 18);
        SimpleCache cache;
        // Only the first onCreate in the process creates the cache, over cacheDir/media with its
        // own database. Later instances, such as one created after a destroy, reuse it, and the
        // lock keeps two threads from each creating one.
        synchronized (Companion) {
            cache = sharedCache;
            if (cache == null) {
                Object cacheInstances = SimpleCache.instances;
                File cacheDir = this.getCacheDir();
                File mediaDir = new File(cacheDir, "media");
                Evictor evictor = new Evictor();
                Context applicationContext = this.getApplicationContext();
                DatabaseProvider databaseProvider = new DatabaseProvider(applicationContext, "exoplayer_internal.db", null, 1);
                cache = new SimpleCache(mediaDir, evictor, databaseProvider);
                sharedCache = cache;
            }
        }

        dataSourceFactory.cache = cache;
        dataSourceFactory.upstreamFactory = upstreamFactory;
        dataSourceFactory.flags = 2;
        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        Clock clock = new Clock();
        MediaSourceFactory mediaSourceFactory = new MediaSourceFactory(dataSourceFactory, clock);
        // Every setter is preceded by a check that the builder is not yet built. Setting built
        // just before constructing PlayerCore makes any later change to this builder fail that
        // check.
        Checks.checkState(!playerBuilder.built);
        playerBuilder.mediaSourceFactory = new RendererFactory(mediaSourceFactory, (byte) 2);
        AudioAttributesConfig audioAttributes = new AudioAttributesConfig(1, 0, 1, 1, 0, false, true);
        Checks.checkState(!playerBuilder.built);
        playerBuilder.audioAttributes = audioAttributes;
        playerBuilder.handleAudioFocus = true;
        Checks.checkState(!playerBuilder.built);
        playerBuilder.handleBecomingNoisy = true;
        Checks.checkState(!playerBuilder.built);
        playerBuilder.wakeMode = 2;
        playerBuilder.wakeModeSet = true;
        Checks.checkState(!playerBuilder.built);
        playerBuilder.seekBackMs = 10000;
        Checks.checkState(!playerBuilder.built);
        playerBuilder.seekForwardMs = 30000;
        Checks.checkState(!playerBuilder.built);
        playerBuilder.built = true;
        PlayerCore createdPlayer = new PlayerCore(playerBuilder);
        this.player = createdPlayer;
        // The listener is attached before the session exists, so it sees the player from its first
        // state change.
        PlayerListener playerListener = new PlayerListener(this);
        createdPlayer.listeners.add(playerListener);
        PendingIntent sessionActivity = PendingIntent.getActivity(this, 0,
                new Intent(this, MainActivity.class).addFlags(536870912).putExtra("voci.route", "player"), 201326592);
        // Forces class initialization of the session builder.
        Object sizesHolder = SessionBuilder.cachedSizes;
        PlayerCore sessionPlayer = this.player;
        if (sessionPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        SessionBuilder sessionBuilder = new SessionBuilder(this, sessionPlayer);
        int sdk = Build.VERSION.SDK_INT;
        // On SDK 31 and later the builder requires the session activity to be an activity
        // PendingIntent, which getActivity above provides.
        if (sdk >= 31) {
            Checks.checkArgument(sessionActivity.isActivity());
        }

        sessionBuilder.sessionActivity = sessionActivity;
        sessionBuilder.callback = new ServiceSessionCallback(this);
        sessionBuilder.buttonPreferences = CommandButtonHelper.copyOf(this.buildCustomCommands());
        Checks.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        Context context = sessionBuilder.context;
        Object sessionLock = MediaSession.lock;
        // Starts from the session's static bitmap size limit. Below SDK 27 it is raised to at
        // least 320 dp in pixels; for example, that is 640 px at a display density of 2.0.
        int size = (Integer) MediaSessionImpl.bitmapSizeLimit.get();
        if (sdk < 27) {
            size = Math.max(size, (int) TypedValue.applyDimension(1, 320.0F, context.getResources().getDisplayMetrics()));
        }

        BitmapProvider bitmapLoader = sessionBuilder.bitmapLoader;
        // Applies only when no loader was supplied. The base loader is capped at twice the size
        // minus one, for example 1279 for size 640, and then wrapped in a caching loader.
        if (bitmapLoader == null) {
            BitmapLoader baseLoader = new BitmapLoader(context, (byte) 2);
            baseLoader.sizeLimit = (size << 1) - 1;
            bitmapLoader = sessionBuilder.bitmapLoader = new CachingBitmapLoader(baseLoader);
        }

        BitmapProvider sizedLoader = new BitmapLoader((byte) 9, size, bitmapLoader);
        sessionBuilder.bitmapLoader = sizedLoader;
        // Only SDK 29 adds an LRU layer keyed by display-derived limits. These are computed once
        // per process and kept in the static cachedSizes.
        if (sdk == 29) {
            AtomicReference sizeCache = SessionBuilder.cachedSizes;
            IntArrayHolder sizes = (IntArrayHolder) sizeCache.get();
            if (sizes == null) {
                // Thumbnail limits derived from the display in both orientations.
                Display display = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point displaySize = new Point();
                display.getSize(displaySize);
                Point realSize = new Point();
                display.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // Estimates the usable area after rotation by moving the inset to the other axis.
                // For example, real 1080x2400 with usable 1080x2280 gives 2400x960, so the limits
                // become max(180, 380) = 380 and max(400, 160) = 400.
                int rotatedWidth = realHeight - (realWidth - displaySize.x);
                int rotatedHeight = realWidth - (realHeight - displaySize.y);
                Point rotatedSize = new Point(rotatedWidth, rotatedHeight);
                int[] maxSizes = {Math.max(displaySize.x / 6, displaySize.y / 6), Math.max(rotatedSize.x / 6, rotatedSize.y / 6)};
                sizes = new IntArrayHolder(maxSizes, 2);
                sizeCache.set(sizes);
            }

            sizedLoader = sessionBuilder.bitmapLoader = new LruBitmapCache(sizedLoader, sizes, (byte) 6);
        }

        // The outermost layer wraps whichever chain was built above; the session receives this
        // wrapped loader.
        sessionBuilder.bitmapLoader = new BitmapCache(sizedLoader);
        Context sessionContext = sessionBuilder.context;
        SessionExecutor executor = sessionBuilder.executor;
        PendingIntent activity = sessionBuilder.sessionActivity;
        CommandButtons customButtons = sessionBuilder.customButtons;
        CommandButtonHelper buttonPreferences = sessionBuilder.buttonPreferences;
        CommandButtons extraButtons = sessionBuilder.extraButtons;
        SessionCallback sessionCallback = sessionBuilder.callback;
        Bundle extras = sessionBuilder.extras;
        Bundle sessionExtras = sessionBuilder.sessionExtras;
        BitmapProvider loader = sessionBuilder.bitmapLoader;
        this.mediaSession = new MediaSession(sessionContext, executor, activity, customButtons, buttonPreferences, extraButtons, sessionCallback, extras, sessionExtras, loader);
        // The provider is marked built as soon as a builder is taken from it, so a second builder
        // from the same provider fails checkState. Task 24 hands the builder to the main handler.
        NotificationProvider notificationProvider = new NotificationProvider(this);
        Checks.checkState(!notificationProvider.built);
        NotificationBuilder notificationBuilder = new NotificationBuilder(notificationProvider);
        notificationProvider.built = true;
        notificationBuilder.smallIcon = R.drawable.ic_notification;
        Handlers.post(this.mainHandler, new Task(this, notificationBuilder, (byte) 24));
        // Without a ConnectivityManager no callback is registered and networkCallback stays null.
        ConnectivityManager cm = this.getSystemService(ConnectivityManager.class);
        if (cm == null) {
            return;
        }

        NetworkCallback callback = new NetworkCallback(this, (byte) 2);
        cm.registerDefaultNetworkCallback(callback);
        this.networkCallback = callback;
    }

    @Override
    public final void onDestroy() {
        // The save runs first, while player is still set, because saveCurrentPosition reads the
        // player and throws when it is null.
        this.saveCurrentPosition();
        NetworkCallback callback = this.networkCallback;
        if (callback != null) {
            ConnectivityManager cm = this.getSystemService(ConnectivityManager.class);
            if (cm != null) {
                cm.unregisterNetworkCallback(callback);
            }
        }

        // Cancels every coroutine launched in scope, including the fade and sleep timer jobs.
        Scopes.cancel(this.scope, null);
        // The session is removed from the static sessions map under MediaSession.lock. Any
        // exception from that removal or from release is swallowed, so the player below is still
        // released.
        MediaSession session = this.mediaSession;
        if (session != null) {
            MediaSessionImpl impl = session.impl;
            impl.shutdown();
            impl.stub.controllers.close();

            try {
                synchronized (MediaSession.lock) {
                    MediaSession.sessions.remove(session.impl.id);
                }

                session.impl.release();
            } catch (Exception ignored) {
            }
        }

        if (this.player != null) {
            this.player.release();
        }

        // Cleared so onGetSession and sendSleepState see no session after destroy.
        this.mediaSession = null;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        this.saveCurrentPosition();
        PlayerCore current = this.player;
        if (current != null) {
            // The service stays up only while the player wants to play and has items. A paused
            // player or an empty timeline stops it, and the position save above runs either way.
            if (!current.getPlayWhenReady() || current.getTimeline().getWindowCount() == 0) {
                this.stopSelf();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    /**
     * Uses lastMediaId first and falls back to the current item's id. With neither there is
     * nothing to key the save by, so the method returns without saving.
     */
    public final void saveCurrentPosition() {
        String mediaId = this.lastMediaId;
        if (mediaId == null) {
            PlayerCore itemPlayer = this.player;
            if (itemPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }

            MediaItem item = itemPlayer.getCurrentMediaItem();
            mediaId = item != null ? item.mediaId : null;
            if (mediaId == null) {
                return;
            }
        }

        PlayerCore statePlayer = this.player;
        if (statePlayer != null) {
            if (statePlayer.getPlaybackState() == 4) {
                return;
            }

            PlayerCore timelinePlayer = this.player;
            if (timelinePlayer != null) {
                if (timelinePlayer.getTimeline().getWindowCount() == 0) {
                    return;
                }

                PlayerCore positionPlayer = this.player;
                if (positionPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                long position = positionPlayer.getCurrentPosition();
                PlayerCore durationPlayer = this.player;
                if (durationPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                long duration = durationPlayer.getDuration();
                // The unset sentinel and any non-positive value count as unknown and become 0. For
                // example, a duration of 0 leaves lastDurationMs unchanged while lastPositionMs is
                // still updated.
                Long knownDuration = !(duration == -9223372036854775807L) && duration > 0L ? duration : null;
                long durationMs = knownDuration != null ? knownDuration : 0L;
                this.lastPositionMs = position;
                if (durationMs > 0L) {
                    this.lastDurationMs = durationMs;
                }

                // The id, position and duration are passed by value, so later player changes do
                // not alter what this coroutine saves.
                SaveStateCoroutine saveState = new SaveStateCoroutine(this, mediaId, position, durationMs, null);
                // Not cancellable, so the save that onDestroy starts still runs after it cancels scope.
                CoroutineLauncher.launch(this.scope, NonCancellable.INSTANCE, null, saveState, 2);
                return;
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }

    /**
     * A value above 0 sets a timed stop, -1 stops at the end of the episode, and any other value
     * clears the timer. For example, 15 sets the end 900000 ms after now. Each call first cancels
     * the running timer job.
     */
    public final void setSleepTimer(int minutes) {
        JobHandle timerJob = this.sleepTimerJob;
        if (timerJob != null) {
            timerJob.cancel(null);
        }

        PlayerCore current = this.player;
        if (current != null) {
            // Volume goes back to 1.0 on every call, whatever level it was at when the old job was
            // cancelled.
            current.setVolume(1.0F);
            this.sleepEndOfEpisode = minutes == -1;
            this.sleepEndTimeMillis = minutes > 0 ? (long) minutes * 60000L + System.currentTimeMillis() : 0L;
            if (minutes > 0) {
                PlaybackFadeCoroutine fade = new PlaybackFadeCoroutine((byte) 1, this);
                // Only timed sleeps start a job. It runs in scope, so the cancel in onDestroy also
                // stops it.
                this.sleepTimerJob = CoroutineLauncher.launch(this.scope, null, null, fade, 3);
            }

            // The session receives the new state even when the timer was just cleared.
            this.sendSleepState();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
