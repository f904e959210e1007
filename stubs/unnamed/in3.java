// Compose stand-in: Row's measure policy under its short name; RowPolicy implements it.
package unnamed;

public interface in3 {
}
