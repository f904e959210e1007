// Compose stand-in: the composition's local map under its short name; LocalsMap implements it.
package unnamed;

public interface a53 {
}
