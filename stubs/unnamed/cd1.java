// Stands in for Compose runtime's Anchor: a marked position in a slot table.
package unnamed;

public class cd1 {
    public final int location;

    public cd1(int location) {
        this.location = location;
    }
}
