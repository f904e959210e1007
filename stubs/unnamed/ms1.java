// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under its short name.
package unnamed;

public final class ms1 {
    public static boolean u(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
