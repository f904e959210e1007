// Compose stand-in: the scope a row's content runs in (RowScope/LazyItemScope); rows read nothing of it.
package unnamed;

public interface ItemScope {
}
