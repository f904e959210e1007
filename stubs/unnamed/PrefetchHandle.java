// Stands in for Compose's lazy-layout PrefetchHandle and the prefetch state that owns the executor queue.
package unnamed;

public class PrefetchHandle {
    public Object queue;
}
