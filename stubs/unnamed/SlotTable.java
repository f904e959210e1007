// Stands in for Compose runtime's SlotTable: the slots of a composition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SlotTable {
    public final List<Object> slots = new ArrayList<>();

    // The slot index an anchor marks.
    public int indexOf(Anchor anchor) {
        return anchor.location;
    }
}
