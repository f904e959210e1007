// Stands in for Kotlin's boxed UInt: one int.
package unnamed;

public final class IntHolder {
    public int value;
}
