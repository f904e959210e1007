// Stands in for Media3's MediaSessionService: a Service whose sessions controllers in this process reach through
// onGetSession, and which shows the media notification (in the foreground while playback is requested).
package androidx.media3.session;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ControllerFuture;
import unnamed.ControllerInfo;
import unnamed.MediaSession;
import unnamed.NotificationBuilder;
import unnamed.PlayerCore;

public abstract class MediaSessionService extends Service {
    public static final String SERVICE_INTERFACE = "androidx.media3.session.MediaSessionService";
    public static final String EXTRA_COMMAND = "androidx.media3.session.command";
    public static final int NOTIFICATION_ID = 1001;
    /** The services created in this process, as the system would bind controllers to them. */
    public static final CopyOnWriteArrayList<MediaSessionService> running = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<MediaSession> sessions = new ArrayList<>();
    private final PlayerCore.Listener notificationUpdater = new PlayerCore.Listener() {
        @Override
        public void onEvents(PlayerCore player) {
            updateNotification();
        }
    };
    private NotificationBuilder notificationProvider;

    public abstract MediaSession onGetSession(ControllerInfo controllerInfo);

    @Override
    public void onCreate() {
        super.onCreate();
        running.add(this);
        // Runs once the subclass has built its session in its own onCreate.
        mainHandler.post(ControllerFuture::connectPending);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Runs the player command of a notification button on each session's player. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_COMMAND)) {
            for (MediaSession session : sessions) {
                session.getPlayer().execute(intent.getIntExtra(EXTRA_COMMAND, 0));
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        running.remove(this);
        for (MediaSession session : sessions) {
            session.getPlayer().listeners.remove(notificationUpdater);
        }
        sessions.clear();
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }

    /** A controller connects: the session onGetSession gives is added to the service. */
    public final MediaSession connect(ControllerInfo controllerInfo) {
        MediaSession session = onGetSession(controllerInfo);
        if (session != null && !sessions.contains(session)) {
            sessions.add(session);
            session.getPlayer().listeners.add(notificationUpdater);
            updateNotification();
        }
        return session;
    }

    public final void setMediaNotificationProvider(NotificationBuilder provider) {
        notificationProvider = provider;
    }

    private void updateNotification() {
        if (notificationProvider == null || sessions.isEmpty()) {
            return;
        }
        MediaSession session = sessions.get(0);
        PlayerCore player = session.getPlayer();
        if (player.getMediaItemCount() == 0) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            return;
        }
        Notification notification = notificationProvider.build(session);
        if (player.getPlayWhenReady()) {
            startForeground(NOTIFICATION_ID, notification);
        } else {
            stopForeground(STOP_FOREGROUND_DETACH);
            getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
        }
    }
}
