// Stands in for the legacy MediaSessionCompat.Token: the framework token and the session's extra binder.
package unnamed;

import android.media.session.MediaSession;

public final class SessionToken {
    public final MediaSession.Token token;
    private final SessionBinder binder;

    public SessionToken(MediaSession.Token token, SessionBinder binder) {
        this.token = token;
        this.binder = binder;
    }

    public SessionBinder getBinder() {
        return binder;
    }
}
