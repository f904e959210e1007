// Stands in for kotlin.text toDoubleOrNull under a readable name.
package unnamed;

import kotlin.text.StringsKt;

public class DoubleParser {
    public static Double parseOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
