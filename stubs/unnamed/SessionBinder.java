// Stands in for the legacy IMediaSession binder of a compat session.
package unnamed;

import android.os.RemoteException;

public interface SessionBinder {
    PlaybackStateWrapper getPlaybackState() throws RemoteException;
}
