// Stands in for Media3's Util.postOrRun: runs the task now when already on the handler's thread, else posts it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Handlers {
    public static boolean post(Handler handler, Runnable task) {
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
