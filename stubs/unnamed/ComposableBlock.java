// Compose stand-in: ComposableLambda. Wraps a content lambda in a group keyed by its key and invokes
// it with the composer and change flags, for content of up to two parameters.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2, Function3, Function4, ComposableLambda {
    public final int key;
    public final boolean tracked;
    public final Object lambda;

    public ComposableBlock(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.tracked = tracked;
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        ((Function2) lambda).invoke(composer, changed);
        ((UiComposer) composer).endGroup(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        ((Function3) lambda).invoke(p1, composer, changed);
        ((UiComposer) composer).endGroup(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        ((UiComposer) composer).startReplaceGroup(key);
        ((Function4) lambda).invoke(p1, p2, composer, changed);
        ((UiComposer) composer).endGroup(false);
        return Unit.INSTANCE;
    }
}
