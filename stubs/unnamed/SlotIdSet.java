// Stands in for Compose's SubcomposeSlotReusePolicy.SlotIdsSet: the slot ids kept for reuse, in order.
package unnamed;

public final class SlotIdSet {
    public final LinkedSlotSet slots = new LinkedSlotSet();

    public boolean add(Object slotId) {
        return slots.add(slotId);
    }

    public boolean remove(Object slotId) {
        return slots.remove(slotId);
    }
}
