// Stands in for Media3's Assertions and Guava's Preconditions: a failed check throws.
package unnamed;

public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void require(boolean expression) {
        checkState(expression);
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
