// Compose stand-in: Alignment.Horizontal under its short name; HorizontalAlignment implements it.
package unnamed;

public interface ws {
}
