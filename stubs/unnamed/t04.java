// Stands in for Compose runtime's SlotTable: the slots of a composition.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class t04 {
    public final List<Object> slots = new ArrayList<>();

    // The slot index an anchor marks.
    public int a(cd1 anchor) {
        return anchor.location;
    }
}
