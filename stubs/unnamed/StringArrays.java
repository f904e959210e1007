// Stands in for kotlinx.serialization.json's string-escape table (StringOps), whose class toBooleanStrictOrNull lives in.
package unnamed;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class StringArrays {
    public static final String[] values = StringOpsKt.getESCAPE_STRINGS();
}
