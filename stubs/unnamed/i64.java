// Stands in for Kotlin's StringsKt text helpers under their short name.
package unnamed;

import kotlin.text.StringsKt;

public final class i64 {
    public static boolean R(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
