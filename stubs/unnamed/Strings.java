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
    public static String stringResourceInGroup(UiComposer composer, int key, int id, UiComposer target, boolean node) {
        composer.startReplaceGroup(key);
        String text = stringResource(id, target);
        composer.endGroup(node);
        return text;
    }
}
