// Stands in for Compose runtime's SlotWriter: a cursor over the slots of a composition that operations move and fill.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Measurable {
    public final List<Object> slots = new ArrayList<>();
    public int position;
    private int inserts;

    public void advance() {
        position++;
    }

    public void beginInsert() {
        inserts++;
    }

    // Moves the slots of from, starting at index, in at the cursor; the cursor ends after them.
    public void moveFrom(SlotTable from, int index) {
        if (inserts == 0) {
            throw new IllegalStateException("moveFrom outside an insert");
        }
        List<Object> moved = from.slots.subList(index, from.slots.size());
        slots.addAll(position, moved);
        position += moved.size();
        moved.clear();
    }

    public void endInsert() {
        if (inserts == 0) {
            throw new IllegalStateException("endInsert without beginInsert");
        }
        inserts--;
    }
}
