// Stands in for a library's cancellable task: asked whether it handles an event and is ready, and cancelled.
package unnamed;

public interface CancellableTask {
    boolean isEnabledFor(TaskEvent event);

    boolean isReady();

    void cancel();
}
