// Compose stand-in: Alignment.Vertical under its short name; VerticalAlignment implements it.
package unnamed;

public interface xs {
}
