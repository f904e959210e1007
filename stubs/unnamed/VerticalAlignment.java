// Compose stand-in: Alignment.Vertical.
package unnamed;

public class VerticalAlignment extends Alignment implements xs {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
