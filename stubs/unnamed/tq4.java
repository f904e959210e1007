// Stands in for Kotlin's Unit under its short name; the value is Unit's.
package unnamed;

public final class tq4 extends Unit {
    public static final tq4 a = new tq4();
}
