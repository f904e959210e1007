// Compose stand-in: the Icons.Rounded icon holder; the icon is built on first use.
package unnamed;

public final class RoundedIcons {
    public static VectorIcon keyboardArrowDown;
}
