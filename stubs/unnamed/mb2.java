// Compose stand-in: Box's measure policy under its short name; BoxPolicy implements it.
package unnamed;

public interface mb2 {
}
