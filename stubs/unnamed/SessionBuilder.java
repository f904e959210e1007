// Stands in for Media3's MediaSession.Builder.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionBuilder {
    public static final AtomicReference<IntArrayHolder> cachedSizes = new AtomicReference<>();
    public final Context context;
    public final SessionExecutor executor;
    public boolean built;
    public PendingIntent sessionActivity;
    public SessionCallback callback = new SessionCallback() {
    };
    public CommandButtons customButtons = CommandButtons.EMPTY;
    public CommandButtonHelper buttonPreferences = CommandButtonHelper.copyOf(CommandButtons.EMPTY);
    public CommandButtons extraButtons = CommandButtons.EMPTY;
    public Bundle extras = Bundle.EMPTY;
    public Bundle sessionExtras = Bundle.EMPTY;
    public BitmapProvider bitmapLoader;

    /**
     * Unlike Media3's builder, which rejects a null context or player, this stores both unchecked.
     */
    public SessionBuilder(Context context, PlayerCore player) {
        this.context = context;
        this.executor = new SessionExecutor(player);
    }
}
