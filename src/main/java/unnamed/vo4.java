package unnamed;

/** The episode row's artwork call under its short name; Artwork does the work. */
public final class vo4 {
    public static void g(String url, String description, float size, dn2 modifier, float corner, UiComposer composer, int changed, int mask) {
        Artwork.image(url, description, size, (UiModifier) modifier, corner, composer, changed, mask);
    }
}
