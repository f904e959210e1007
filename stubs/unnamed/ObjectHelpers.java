// Stands in for the hashCode and string concatenation helpers that the Kotlin compiler emits.
package unnamed;

public final class ObjectHelpers {
    /** (hash + value.hashCode()) * factor, as a data-class hashCode chains its fields. */
    public static int hashWith(int hash, int factor, Object value) {
        return (hash + value.hashCode()) * factor;
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
