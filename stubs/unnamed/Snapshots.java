// Stands in for Compose's Snapshot.Companion helpers that read state without observing it.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static ThreadSnapshot current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new ThreadSnapshot(snapshot);
    }

    public static ThreadSnapshot enterNonObservable(ThreadSnapshot snapshot) {
        return new ThreadSnapshot(Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot));
    }

    public static void restore(ThreadSnapshot snapshot, ThreadSnapshot nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(snapshot == null ? null : snapshot.snapshot, nonObservable.snapshot, observer);
    }
}
