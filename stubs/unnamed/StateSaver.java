// Stands in for Compose's Saver of a lazy layout state.
package unnamed;

public interface StateSaver {
}
