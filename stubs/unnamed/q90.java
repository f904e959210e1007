// Compose stand-in: Composer's companion under its short name; a is ComposerDefaults.EMPTY.
package unnamed;

public final class q90 {
    public static final wv4 a = ComposerDefaults.EMPTY;
}
