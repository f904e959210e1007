// Compose stand-in: ImageVector under its short name; VectorIcon implements it.
package unnamed;

public interface sm1 {
}
