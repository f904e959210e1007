/*
 * Queues prefetch requests for list items on the handle in currentJob and returns each request to
 * the caller. When no handle is set it returns a shared empty result instead. A frame-based queue
 * takes the request as a queued action and posts itself to its handler only when its scheduled
 * flag is not yet set. Any other queue schedules the request directly.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PrefetchScheduler {
    public final Function1 source;
    public int prefetchCount;
    public int lastIndex;
    public int lastOffset;
    public PrefetchHandle currentJob;
    public final PrefetchLock lock;

    public PrefetchScheduler(Function1 source) {
        this.lock = new PrefetchLock((byte) 1);
        // Both start at -1, before any index or offset has been recorded.
        this.lastIndex = -1;
        this.lastOffset = -1;
        this.source = source;
    }

    public final PrefetchResult schedulePrefetch(int index, long scrollDelta, boolean feedPosition, Function1 message) {
        PrefetchHandle handle = this.currentJob;
        if (handle != null) {
            PrefetchQueue queue = (PrefetchQueue) handle.queue;
            boolean frameQueue = queue instanceof FrameQueue;
            PrefetchLock requestLock = this.lock;
            PrefetchRequest request = new PrefetchRequest(handle, index, requestLock, message);
            request.offset = new OffsetValue(scrollDelta);
            if (frameQueue) {
                // feedPosition only picks the action kind, 1 when true and 0 when false; the
                // posting steps are the same in both branches.
                if (feedPosition) {
                    FrameQueue frames = (FrameQueue) queue;
                    frames.actions.add(new QueuedAction(1, request));
                    if (!frames.scheduled) {
                        frames.scheduled = true;
                        frames.handler.post(frames);
                    }
                } else {
                    FrameQueue frames = (FrameQueue) queue;
                    frames.actions.add(new QueuedAction(0, request));
                    if (!frames.scheduled) {
                        frames.scheduled = true;
                        frames.handler.post(frames);
                    }
                }
            } else {
                queue.schedule(request);
            }

            // The index is traced after queuing and before the request is returned.
            Scopes.traceValue(index, "compose:lazy:schedule_prefetch:index");
            return request;
        } else {
            return EmptyPrefetch.INSTANCE;
        }
    }
}
