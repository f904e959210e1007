// Stands in for Media3's posted lambdas: kind 19 hands new session extras to the session, kind 24 sets the service's notification provider.
package unnamed;

import android.os.Bundle;

import androidx.media3.session.MediaSessionService;

public final class Task implements Runnable {
    private final Object target;
    private final Object value;
    private final byte kind;

    public Task(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ((MediaSessionImpl) target).setSessionExtras((Bundle) value);
        } else {
            ((MediaSessionService) target).setMediaNotificationProvider((NotificationBuilder) value);
        }
    }
}
