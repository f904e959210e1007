// Compose stand-in: LinearProgressIndicator under its short name; Progress does the work.
package unnamed;

public final class gy3 {
    public static void c(float fraction, dn2 modifier, float strokeCap, long color, long trackColor, UiComposer composer, int changed, int mask) {
        Progress.linear(fraction, (UiModifier) modifier, composer);
    }
}
