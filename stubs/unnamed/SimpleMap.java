// Stands in for AndroidX SimpleArrayMap.
package unnamed;

import java.util.HashMap;

public final class SimpleMap extends HashMap<Object, Object> {
}
