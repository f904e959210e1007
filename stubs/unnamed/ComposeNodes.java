// Compose stand-in: ComposeUiNode's companion object.
package unnamed;

public final class ComposeNodes {
    public static final ComposeNodes companion = new ComposeNodes();
}
