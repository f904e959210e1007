// Stands in for the player and application thread a Media3 session builder runs its session on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SessionExecutor {
    public final PlayerCore player;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SessionExecutor(PlayerCore player) {
        this.player = player;
    }
}
