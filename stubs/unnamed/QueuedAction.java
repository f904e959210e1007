// Stands in for a queued prefetch action: code 1 for a nested (feed position) request, else 0.
package unnamed;

public final class QueuedAction {
    public final int code;
    public final PrefetchRequest request;

    public QueuedAction(int code, PrefetchRequest request) {
        this.code = code;
        this.request = request;
    }
}
