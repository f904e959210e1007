// Compose stand-in: Composer's companion, holding the Empty slot marker.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
