// Stands in for Compose's SubcomposeSlotReusePolicy: which slots stay for reuse and which slots match.
package unnamed;

public interface SlotReusePolicy {
    void purgeMarked(SlotIdSet values);

    boolean areItemsSame(Object p0, Object p1);
}
