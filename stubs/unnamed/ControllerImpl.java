// Stands in for the legacy MediaControllerCompat implementation: a framework MediaController for the token.
package unnamed;

import android.content.Context;
import android.media.session.MediaController;

public class ControllerImpl {
    public final MediaController controller;
    public final SessionToken sessionHolder;

    public ControllerImpl(Context context, SessionToken token) {
        this.controller = new MediaController(context, token.token);
        this.sessionHolder = token;
    }
}
