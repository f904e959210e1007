// Compose stand-in: the Icons.Rounded.Replay10 icon holder; the icon is built on first use.
package unnamed;

public final class ReplayIcons {
    public static VectorIcon replay10;
}
