package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The episode row's queue button: a queued episode leaves the queue, else the menu of where to add it opens. */
public final class QueueButtonLambda implements Function0 {
    private final boolean inQueue;
    private final PlaybackProgress playback;
    private final CachedEntry episode;
    private final StateCell menuExpanded;

    public QueueButtonLambda(boolean inQueue, PlaybackProgress playback, CachedEntry episode, StateCell menuExpanded) {
        this.inQueue = inQueue;
        this.playback = playback;
        this.episode = episode;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke() {
        if (inQueue) {
            playback.removeFromQueue(episode);
        } else {
            menuExpanded.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
