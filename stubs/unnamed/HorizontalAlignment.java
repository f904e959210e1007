// Compose stand-in: Alignment.Horizontal.
package unnamed;

public class HorizontalAlignment extends Alignment implements ws {
    public HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
