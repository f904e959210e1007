// Compose stand-in: SolidColor under its short name; SolidBrush holds it.
package unnamed;

public class c34 extends SolidBrush {
    public c34(long color) {
        super(color);
    }
}
