// Compose stand-in: the material ColorScheme, with the roles that callers read.
package unnamed;

public class ColorSet {
    public static final ColorSet DEFAULT = new ColorSet(ColorMath.fromArgb(0xFF1E6FD9), ColorMath.fromArgb(0xFF9AA0A6));
    public final long primary;
    /** Secondary text. */
    public final long onSurfaceVariant;

    public ColorSet(long primary, long onSurfaceVariant) {
        this.primary = primary;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
