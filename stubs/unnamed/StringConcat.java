// Stands in for the string concatenation helper that the Kotlin compiler emits.
package unnamed;

public final class StringConcat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
