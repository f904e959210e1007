/*
 * Continuation for owner.collect. On resume it stores the result, sets the sign bit of
 * resumeState, and calls collect again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SuspendOwner owner;
    public Upstream upstream;

    public ResumeContinuation(SuspendOwner owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
