// Compose stand-in: the size modifiers under their short name; Sizing does the work.
package unnamed;

public final class qz3 {
    public static dn2 m(dn2 outer, float dp) {
        return Sizing.width((UiModifier) outer, dp);
    }

    public static dn2 e(dn2 outer, float dp) {
        return Sizing.height((UiModifier) outer, dp);
    }
}
