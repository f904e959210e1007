// Stands in for a kotlinx flow operator's compiled collect: it collects its upstream into the collector,
// resuming through ResumeContinuation when the upstream suspends.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendOwner implements Flow {
    public final Upstream upstream;

    public SuspendOwner(Upstream upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        ResumeContinuation continuation;
        if (completion instanceof ResumeContinuation
                && (((ResumeContinuation) completion).resumeState & Integer.MIN_VALUE) != 0) {
            continuation = (ResumeContinuation) completion;
            continuation.resumeState -= Integer.MIN_VALUE;
        } else {
            continuation = new ResumeContinuation(this, completion);
        }
        ResultKt.throwOnFailure(continuation.result);
        if (continuation.resumeState == 0) {
            continuation.upstream = upstream;
            continuation.resumeState = 1;
            if (upstream.flow.collect(collector, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
