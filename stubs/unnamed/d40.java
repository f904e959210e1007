// Stands in for Compose runtime's operation argument container under its short name; MeasureScope holds it.
package unnamed;

public class d40 extends MeasureScope {
    public d40(Object... objects) {
        super(objects);
    }

    public Object g(int slot) {
        return getObject(slot);
    }
}
