// Compose stand-in: the Icons.AutoMirrored.Rounded icon holder; each icon is built on first use.
package unnamed;

public final class MirroredIcons {
    /**
     * This field and playlistAddCheck stay null here, unlike Compose's icons, which are built on
     * first use.
     */
    public static VectorIcon queueMusic;
    public static VectorIcon playlistAddCheck;
    private static VectorIcon playlistAddIcon;

    /** PlaylistAdd, drawn as a plain plus sign. */
    public static VectorIcon playlistAdd() {
        if (playlistAddIcon == null) {
            IconBuilder builder = new IconBuilder("AutoMirrored.Rounded.PlaylistAdd", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
            VectorPathBuilder path = new VectorPathBuilder((byte) 1);
            path.moveTo(11.0F, 5.0F);
            path.horizontalLineToRelative(2.0F);
            path.lineToRelative(0.0F, 6.0F);
            path.horizontalLineToRelative(6.0F);
            path.lineToRelative(0.0F, 2.0F);
            path.horizontalLineToRelative(-6.0F);
            path.lineToRelative(0.0F, 6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.lineToRelative(0.0F, -6.0F);
            path.horizontalLineToRelative(-6.0F);
            path.lineToRelative(0.0F, -2.0F);
            path.horizontalLineToRelative(6.0F);
            path.close();
            IconBuilder.addPath(builder, path.nodes, new SolidBrush(-72057594037927936L), 14336);
            playlistAddIcon = builder.build();
        }
        return playlistAddIcon;
    }
}
