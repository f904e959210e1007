/*
 * Continuation frame for a suspending PodcastRepository.fetchFeed call. Its public fields hold
 * values kept across suspension. On resume, it stores the result and calls fetchFeed again with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public String savedText;

    public PodcastRepository savedRepository;

    public Object first;

    public Object input;

    public int stateFlags;

    public final PodcastRepository delegate;

    public SuspendingCallback(PodcastRepository repository, ContinuationImpl completion) {
        super(completion);
        delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The top bit of stateFlags is set before re-entry, and null is passed as fetchFeed's
        // first argument.
        this.stateFlags |= Integer.MIN_VALUE;
        return delegate.fetchFeed(null, this);
    }
}
