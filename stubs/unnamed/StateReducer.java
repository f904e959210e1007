// Stands in for a library's state reducer: turns a held state into the applied state.
package unnamed;

public interface StateReducer {
    AppliedState reduce(Object state);
}
