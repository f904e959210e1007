// Stands in for Media3's MediaSessionImpl: the session's player, callback, buttons, extras and connected controllers.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.io.Closeable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaSessionImpl {
    public static final String DEFAULT_ID = "";
    public static final AtomicReference<Object> bitmapSizeLimit = new AtomicReference<>(512);
    /**
     * The ID is always the empty string here, while Media3 takes it from the session builder.
     */
    public final String id = DEFAULT_ID;
    public final MediaSession session;
    public final Context context;
    public final PlayerCore player;
    public final Handler handler;
    public final PendingIntent sessionActivity;
    public final CommandButtons customLayout;
    public final CommandButtonHelper buttonPreferences;
    public final CommandButtons itemButtons;
    public final SessionCallback callback;
    public final Bundle tokenExtras;
    public Bundle sessionExtras;
    public final BitmapProvider bitmapLoader;
    public final Stub stub = new Stub();
    public boolean released;

    /** Media3's MediaSessionStub: the binder side that keeps the connected controllers. */
    public static final class Stub {
        public final ConnectedControllers controllers = new ConnectedControllers();
    }

    public static final class ConnectedControllers extends CopyOnWriteArrayList<PlayerController> implements Closeable {
        @Override
        public void close() {
            for (PlayerController controller : this) {
                controller.release();
            }
            clear();
        }
    }

    MediaSessionImpl(MediaSession session, Context context, SessionExecutor executor, PendingIntent sessionActivity, CommandButtons customLayout, CommandButtonHelper buttonPreferences, CommandButtons itemButtons, SessionCallback callback, Bundle tokenExtras, Bundle sessionExtras, BitmapProvider bitmapLoader) {
        this.session = session;
        this.context = context;
        this.player = executor.player;
        this.handler = executor.handler;
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
        this.itemButtons = itemButtons;
        this.callback = callback;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.bitmapLoader = bitmapLoader;
    }

    /** Keeps the extras and tells every connected controller's listeners. */
    public void setSessionExtras(Bundle extras) {
        sessionExtras = extras;
        for (PlayerController controller : stub.controllers) {
            controller.onExtrasChanged(extras);
        }
    }

    /** Drops session tasks still waiting on the session thread. */
    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only sets the flag in this stub, whereas Media3's release also tears down the session's
     * connections and pending work.
     */
    public void release() {
        released = true;
    }
}
