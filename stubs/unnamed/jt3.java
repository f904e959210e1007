// Compose stand-in: Modifier.semantics under its short name; Semantics does the work.
package unnamed;

public final class jt3 {
    public static dn2 b(dn2 outer, boolean mergeDescendants, zb1 block) {
        return Semantics.semantics((UiModifier) outer, mergeDescendants, block);
    }
}
