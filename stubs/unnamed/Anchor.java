// Stands in for Compose runtime's Anchor: a marked position in a slot table.
package unnamed;

public class Anchor {
    public final int location;

    public Anchor(int location) {
        this.location = location;
    }
}
