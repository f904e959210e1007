// Compose stand-in: the material ColorScheme, with the roles that callers read.
package unnamed;

public class ColorSet {
    public static final ColorSet DEFAULT = new ColorSet(ColorMath.fromArgb(0xFF1E6FD9));
    public final long primary;

    public ColorSet(long primary) {
        this.primary = primary;
    }
}
