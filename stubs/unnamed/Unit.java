// Stands in for Kotlin's Unit as the decompiled Java files name it: the one "no value" result.
package unnamed;

public class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
