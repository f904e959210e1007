// Stands in for Kotlin's Unit under its short name: the one "no value" result, printed as Kotlin prints Unit.
package unnamed;

public final class tq4 {
    public static final tq4 a = new tq4();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
