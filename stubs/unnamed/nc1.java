// Compose stand-in: the scope a row's content runs in (RowScope/LazyItemScope) under its short name; rows read nothing of it.
package unnamed;

public interface nc1 {
}
