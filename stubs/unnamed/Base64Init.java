// Stands in for Kotlin's Base64 companion, whose first use sets up the alphabet tables.
package unnamed;

public final class Base64Init {
    public static final Base64Init INSTANCE = new Base64Init();
}
