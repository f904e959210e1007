// Compose stand-in: Modifier under its short name; UiModifier extends it and holds the work.
package unnamed;

public interface dn2 {
}
