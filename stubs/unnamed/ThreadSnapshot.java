// Stands in for Compose's Snapshot as the decompiled Java holds it; hands on to androidx.compose.runtime.snapshots.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class ThreadSnapshot {
    public final Snapshot snapshot;

    public ThreadSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public FeedSyncScope readObserver() {
        Function1 observer = snapshot.getReadObserver();
        if (observer == null || observer instanceof FeedSyncScope) {
            return (FeedSyncScope) observer;
        }
        return new FeedSyncScope() {
            @Override
            public Object invoke(Object value) {
                return observer.invoke(value);
            }
        };
    }
}
