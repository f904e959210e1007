// Stands in for OkHttp's duration check: a timeout in seconds as the milliseconds its builder keeps.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutMath {
    public static int toTimeout(long seconds) {
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (seconds < 0L || millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout out of range: " + seconds + "s");
        }
        return (int) millis;
    }
}
