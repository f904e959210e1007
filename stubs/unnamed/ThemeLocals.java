// Compose stand-in: the theme's composition locals: typography, colours, and whether motion is on.
package unnamed;

public final class ThemeLocals {
    public static final LocalKey typography = new LocalKey(TypeScale.DEFAULT);
    public static final LocalKey colors = new LocalKey(ColorSet.DEFAULT);
    public static final LocalKey flag = new LocalKey(Boolean.TRUE);
}
