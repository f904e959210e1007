// Compose stand-in: Color's packing (sRGB ARGB in the high 32 bits), toArgb and copy(alpha).
package unnamed;

public final class ColorMath {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static long fromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long withAlpha(float alpha, long color) {
        return fromArgb(Math.round(alpha * 255.0F) << 24 | (toArgb(color) & 0xFFFFFF));
    }

    public static boolean isSpecified(long color) {
        return color != 0L && color != UNSPECIFIED;
    }
}
