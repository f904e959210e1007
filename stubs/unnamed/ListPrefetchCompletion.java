// Stands in for Compose's completion of a list item prefetch: hands the result to the callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ListPrefetchCompletion implements Function1 {
    public final ScopeCallback callback;
    public final int index;
    public final ListLayoutInfo info;

    public ListPrefetchCompletion(ScopeCallback callback, int index, ListLayoutInfo info) {
        this.callback = callback;
        this.index = index;
        this.info = info;
    }

    @Override
    public Object invoke(Object result) {
        return callback.invoke(result);
    }
}
