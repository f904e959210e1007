// Compose stand-in: the Rounded.PlayArrow icon under its short name; PlayerWidgets builds it.
package unnamed;

public final class xa2 {
    public static sm1 k() {
        return PlayerWidgets.playIcon(false);
    }
}
