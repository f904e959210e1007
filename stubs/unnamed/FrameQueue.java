// Stands in for Compose's AndroidPrefetchScheduler: requests queued and run in one post on the main handler.
package unnamed;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public final class FrameQueue implements PrefetchQueue, Runnable {
    public final List<QueuedAction> actions = new ArrayList<>();
    public final Handler handler;
    public boolean scheduled;

    public FrameQueue(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void schedule(PrefetchRequest request) {
        actions.add(new QueuedAction(0, request));
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        List<QueuedAction> queued = new ArrayList<>(actions);
        actions.clear();
        // Runs every request now; Compose's scheduler stops at the frame deadline, reposting the
        // rest.
        for (QueuedAction action : queued) {
            action.request.run();
        }
    }
}
