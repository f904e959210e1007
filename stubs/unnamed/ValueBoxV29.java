// Stands in for the API 29 variant of a library's value holder.
package unnamed;

public final class ValueBoxV29 extends ValueBox {
    public ValueBoxV29(Object value, byte tag) {
        super(value, tag);
    }
}
