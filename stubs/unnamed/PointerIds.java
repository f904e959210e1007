// Stands in for Compose's PointerId equality (a value class over a long).
package unnamed;

public final class PointerIds {
    public static boolean same(long a, long b) {
        return a == b;
    }
}
