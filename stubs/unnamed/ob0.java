// Compose stand-in: the padding modifiers under their short name; Paddings does the work.
package unnamed;

public final class ob0 {
    public static dn2 P(dn2 outer, float horizontal, float vertical, int mask) {
        return Paddings.symmetric((UiModifier) outer, horizontal, vertical, mask);
    }

    public static dn2 R(dn2 outer, float start, float top, float end, float bottom, int mask) {
        return Paddings.sides((UiModifier) outer, start, top, end, bottom, mask);
    }
}
