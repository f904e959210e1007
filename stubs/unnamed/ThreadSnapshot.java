// Stands in for Compose's Snapshot as the Java files hold it; hands on to androidx.compose.runtime.snapshots.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class ThreadSnapshot {
    public final Snapshot snapshot;

    public ThreadSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public Function1 readObserver() {
        return snapshot.getReadObserver();
    }
}
