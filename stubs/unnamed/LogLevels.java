// Stands in for a logger's registry of consumers, guarded by one lock.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogLevels {
    public static final Object lockObject = new Object();
    public static final List consumers = new ArrayList();
}
