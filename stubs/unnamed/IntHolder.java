// Stands in for Kotlin's Ref.IntRef / boxed UInt: one mutable int.
package unnamed;

public final class IntHolder {
    public int value;
}
