// Compose stand-in: a CompositionLocal key under its short name; LocalKey implements it.
package unnamed;

public interface tv0 {
}
