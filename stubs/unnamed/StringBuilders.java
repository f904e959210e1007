// Stands in for the StringBuilder append helper that the Kotlin compiler emits in data-class toString.
package unnamed;

public final class StringBuilders {
    public static void appendPairs(StringBuilder builder, String label1, Object value1, String label2, Object value2) {
        builder.append(label1).append(value1).append(label2).append(value2);
    }
}
