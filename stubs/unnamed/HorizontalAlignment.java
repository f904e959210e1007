// Compose stand-in: Alignment.Horizontal.
package unnamed;

public class HorizontalAlignment extends Alignment {
    public HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
