// Compose stand-in: the Icons.AutoMirrored.Rounded icon holder; the icon is built on first use.
package unnamed;

public final class MirroredIcons {
    public static VectorIcon queueMusic;
}
