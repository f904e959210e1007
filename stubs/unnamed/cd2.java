// Compose stand-in: Updater under its short name; Updater does the work.
package unnamed;

public final class cd2 {
    public static void u(i90 setter, UiComposer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void t(UiComposer composer) {
        Updater.applyKeyHash(composer);
    }
}
