// Stands in for Kotlin's Unit where a file of this package says Unit.INSTANCE without importing kotlin.Unit; the value is kotlin.Unit's.
package unnamed;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
