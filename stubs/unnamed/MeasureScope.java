// Stands in for Compose runtime's operation argument container: the object arguments by slot.
package unnamed;

public class MeasureScope {
    private final Object[] objects;

    public MeasureScope(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int slot) {
        return objects[slot];
    }
}
