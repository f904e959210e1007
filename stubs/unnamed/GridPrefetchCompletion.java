// Stands in for Compose's per-item completion of a grid line prefetch: the callback runs once every item is done.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class GridPrefetchCompletion implements Function1 {
    public final ArrayList completed;
    public final Ref.IntRef counter;
    public final List lineItems;
    public final ScopeCallback callback;
    public final int lineIndex;
    public final GridLayoutInfo info;

    public GridPrefetchCompletion(ArrayList completed, Ref.IntRef counter, List lineItems, ScopeCallback callback,
            int lineIndex, GridLayoutInfo info) {
        this.completed = completed;
        this.counter = counter;
        this.lineItems = lineItems;
        this.callback = callback;
        this.lineIndex = lineIndex;
        this.info = info;
    }

    @Override
    public Object invoke(Object result) {
        completed.add(result);
        if (counter.element == lineItems.size()) {
            callback.invoke(completed);
        } else {
            counter.element++;
        }
        return Unit.INSTANCE;
    }
}
