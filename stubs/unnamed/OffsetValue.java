// Stands in for the packed constraints (or scroll offset) a prefetch request carries.
package unnamed;

public final class OffsetValue {
    public final long value;

    public OffsetValue(long value) {
        this.value = value;
    }
}
