// Compose stand-in: the padding modifiers; defaulted sides arrive as 0.
package unnamed;

public final class Paddings {
    /**
     * Ignores mask and, unlike Compose, accepts negative sides without throwing.
     */
    public static UiModifier sides(UiModifier outer, float start, float top, float end, float bottom, int mask) {
        return new ModifierElement(outer, ModifierElement.PAD, start, top, end, bottom, 0L, null);
    }

    public static UiModifier pair(UiModifier outer, float horizontal, float vertical) {
        return sides(outer, horizontal, vertical, horizontal, vertical, 0);
    }

    public static UiModifier symmetric(UiModifier outer, float horizontal, float vertical, int mask) {
        return pair(outer, horizontal, vertical);
    }
}
