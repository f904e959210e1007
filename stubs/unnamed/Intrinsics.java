// Stands in for kotlin.jvm.internal.Intrinsics under the name PlaybackService imports.
package unnamed;

public final class Intrinsics {
    public static void throwUninitializedProperty(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
