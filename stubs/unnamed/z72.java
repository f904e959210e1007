// Compose stand-in: Spacer under its short name; Spacers does the work.
package unnamed;

public final class z72 {
    public static void e(UiComposer composer, dn2 modifier) {
        Spacers.spacer(composer, (UiModifier) modifier);
    }
}
