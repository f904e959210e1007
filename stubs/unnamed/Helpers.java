// Stands in for Kotlin's listOf and the libraries' logging calls.
package unnamed;

import android.util.Log;
import java.util.Collections;
import java.util.List;

public final class Helpers {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
