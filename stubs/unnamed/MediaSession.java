// Stands in for Media3's MediaSession, kept in this process: controllers reach its player through it.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

public final class MediaSession {
    public static final Object lock = new Object();
    public static final HashMap<String, MediaSession> sessions = new HashMap<>();
    public final MediaSessionImpl impl;

    public MediaSession(Context context, SessionExecutor executor, PendingIntent sessionActivity, CommandButtons customLayout, CommandButtonHelper buttonPreferences, CommandButtons itemButtons, SessionCallback callback, Bundle tokenExtras, Bundle sessionExtras, BitmapProvider bitmapLoader) {
        synchronized (lock) {
            // Every stub session takes the empty ID and none is ever removed from the map, so a
            // second session throws. Media3's builder can set other IDs.
            if (sessions.containsKey(MediaSessionImpl.DEFAULT_ID)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + MediaSessionImpl.DEFAULT_ID);
            }
            impl = new MediaSessionImpl(this, context, executor, sessionActivity, customLayout, buttonPreferences, itemButtons, callback, tokenExtras, sessionExtras, bitmapLoader);
            sessions.put(impl.id, this);
        }
    }

    public PlayerCore getPlayer() {
        return impl.player;
    }
}
