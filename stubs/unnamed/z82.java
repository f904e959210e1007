// Compose stand-in: the Rounded.Pause icon under its short name; PlayerWidgets builds it.
package unnamed;

public final class z82 {
    public static sm1 u() {
        return PlayerWidgets.playIcon(true);
    }
}
