// Compose stand-in: a material icon's cache under its short name: the icon, built on first use.
package unnamed;

public final class c15 {
    public static sm1 G;
}
