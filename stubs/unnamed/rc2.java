// Compose stand-in: stringResource under its short name; Strings does the work.
package unnamed;

public final class rc2 {
    public static String y(int id, UiComposer composer) {
        return Strings.stringResource(id, composer);
    }

    public static String z(int id, Object[] args, UiComposer composer) {
        return Strings.stringResource(id, args, composer);
    }
}
