// Compose stand-in: Column's measure policy under its short name; ColumnPolicy implements it.
package unnamed;

public interface e60 {
}
