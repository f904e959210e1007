// Stands in for Compose's prefetch request: prefetches one item once and reports it to its completion.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchRequest extends PrefetchResult implements Runnable {
    public final PrefetchHandle handle;
    public final int index;
    public final PrefetchLock lock;
    public final Function1 completion;
    public OffsetValue offset;
    public boolean done;

    public PrefetchRequest(PrefetchHandle handle, int index, PrefetchLock lock, Function1 completion) {
        this.handle = handle;
        this.index = index;
        this.lock = lock;
        this.completion = completion;
        this.queue = handle.queue;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (done) {
                return;
            }
            done = true;
        }
        completion.invoke(this);
    }
}
