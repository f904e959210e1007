// Compose stand-in: TextStyle under its short name; TextStyleSpec implements it.
package unnamed;

public interface nf4 {
}
