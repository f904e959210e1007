// Stands in for Compose's PrefetchScheduler interface: where prefetch requests are queued.
package unnamed;

public interface PrefetchQueue {
    void schedule(PrefetchRequest request);
}
