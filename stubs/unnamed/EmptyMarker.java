// Compose stand-in: the type of Composer.Empty, the value of a slot not filled yet.
package unnamed;

public class EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
