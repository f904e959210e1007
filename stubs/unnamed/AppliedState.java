// Stands in for the state a library's reducer yields.
package unnamed;

public interface AppliedState {
}
