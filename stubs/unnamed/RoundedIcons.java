// Compose stand-in: the Icons.Rounded icon holder; each icon is built on first use.
package unnamed;

public final class RoundedIcons {
    public static VectorIcon keyboardArrowDown;
    public static VectorIcon checkCircle;
    public static VectorIcon checkCircleOutline;
}
