// Stands in for Compose's PointerInputChange as read here: its pointer id and whether it was consumed.
package unnamed;

public final class PointerChange {
    public final long id;
    public boolean consumed;

    public PointerChange(long id) {
        this.id = id;
    }
}
