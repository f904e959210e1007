// Compose stand-in: the Modifier companion under its short name; b is ModifierRoot.empty.
package unnamed;

public interface an2 extends dn2 {
    an2 b = ModifierRoot.empty;
}
