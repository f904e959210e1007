// Compose stand-in: stringResource.
package unnamed;

public final class Strings {
    public static String stringResource(int id, UiComposer composer) {
        return composer.context.getString(id);
    }

    public static String stringResource(int id, Object[] args, UiComposer composer) {
        return composer.context.getString(id, args);
    }

    /** stringResource inside its own replace group. */
    public static String stringResourceInGroup(int key, int id, UiComposer composer) {
        composer.startReplaceGroup(key);
        String text = stringResource(id, composer);
        composer.endGroup(false);
        return text;
    }
}
