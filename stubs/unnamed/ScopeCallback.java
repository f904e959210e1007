// Stands in for the decompiled wrappers of a prefetch-finished callback (tag 1 grid line, tag 2 list item).
package unnamed;

import kotlin.Unit;

public final class ScopeCallback implements FeedSyncScope {
    public final FeedSyncScope scope;
    public final byte tag;

    public ScopeCallback(FeedSyncScope scope, byte tag) {
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object result) {
        return scope == null ? Unit.INSTANCE : scope.invoke(result);
    }
}
