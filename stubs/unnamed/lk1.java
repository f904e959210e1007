// Compose stand-in: the theme's composition locals under their short name; ThemeLocals holds them.
package unnamed;

public final class lk1 {
    public static final tv0 b = ThemeLocals.colors;
    public static final tv0 c = ThemeLocals.typography;
}
