// Stands in for Kotlin's Reflection.getOrCreateKotlinClass.
package unnamed;

public final class KClassLookup {
    public static KClassRef of(Class<?> cls) {
        return new KClassRef(cls);
    }
}
