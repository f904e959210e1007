// Stands in for Kotlin's Unit under another name; the value is Unit's.
package unnamed;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
