// Compose stand-in: the material ColorScheme under its short name, with the muted text colour the episode rows read.
package unnamed;

public class kh1 extends ColorSet {
    public static final kh1 DEFAULT = new kh1(ColorSet.DEFAULT.primary, ColorMath.fromArgb(0xFF9AA0A6));
    /** onSurfaceVariant: secondary text. */
    public final long b;

    public kh1(long primary, long onSurfaceVariant) {
        super(primary);
        this.b = onSurfaceVariant;
    }
}
