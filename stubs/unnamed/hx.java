// Compose stand-in: Modifier.clickable under its short name; ModifierExtras does the work.
package unnamed;

public final class hx {
    public static dn2 i(dn2 outer, boolean enabled, String label, lm3 role, xb1 onClick, int mask) {
        return ModifierExtras.clickable((UiModifier) outer, enabled, label, role, onClick, mask);
    }
}
