// Compose stand-in: Alignment.Vertical.
package unnamed;

/**
 * Alignment.Vertical in Compose is an interface; here it is a class holding a gravity.
 */
public class VerticalAlignment extends Alignment {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
