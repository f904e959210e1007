// Compose stand-in: the type of Composer.Empty under its short name; EmptyMarker implements it.
package unnamed;

public interface wv4 {
}
