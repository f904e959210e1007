// Stands in for the libraries' logging calls.
package unnamed;

import android.util.Log;

public final class Helpers {
    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
