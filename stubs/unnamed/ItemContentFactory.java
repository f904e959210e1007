// Stands in for Compose's LazyLayoutItemContentFactory as the reuse policy reads it: a slot's content type.
package unnamed;

public interface ItemContentFactory {
    Object getContentType(Object slotId);
}
