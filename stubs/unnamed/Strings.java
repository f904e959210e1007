// Compose stand-in: stringResource.
package unnamed;

public final class Strings {
    public static String stringResource(int id, UiComposer composer) {
        return composer.context.getString(id);
    }

    public static String stringResource(int id, Object[] args, UiComposer composer) {
        return composer.context.getString(id, args);
    }
}
