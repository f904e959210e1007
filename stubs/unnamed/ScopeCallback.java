// Stands in for the wrappers of a prefetch-finished callback (tag 1 grid line, tag 2 list item).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeCallback implements Function1 {
    public final Function1 scope;
    public final byte tag;

    public ScopeCallback(Function1 scope, byte tag) {
        this.scope = scope;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object result) {
        return scope == null ? Unit.INSTANCE : scope.invoke(result);
    }
}
