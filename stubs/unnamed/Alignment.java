// Compose stand-in: Alignment, as the Android gravity that places a child.
package unnamed;

public class Alignment {
    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
