// Stands in for a library's tagged holder of one value (a wrapped platform object or a state).
package unnamed;

public class ValueBox {
    public Object value;
    public final byte tag;

    public ValueBox(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }
}
