// Compose stand-in: materializeModifier under its short name; ModifierOps does the work.
package unnamed;

public final class o93 {
    public static dn2 F(UiComposer composer, dn2 modifier) {
        return ModifierOps.materialize(composer, (UiModifier) modifier);
    }
}
