// Compose stand-in: the play button's icon state: the icon to show and whether playback is busy.
package unnamed;

public final class IconSource {
    public final VectorIcon icon;
    public final boolean busy;

    public IconSource(VectorIcon icon, boolean busy) {
        this.icon = icon;
        this.busy = busy;
    }
}
