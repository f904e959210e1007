/*
 * Fills the queue menu with two buttons drawn through the composer it is given; each enqueues
 * through PlaybackProgress, which launches the queue update on the player's scope, then closes the
 * menu by setting the shared cell to false.
 */
package unnamed;

import app.velsatec.voci.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The queue menu's items: play next, or add at the end of the queue. Either closes the menu. */
public final class QueueMenuLambda implements Function3 {
    private final PlaybackProgress playback;
    private final CachedEntry episode;
    private final StateCell menuExpanded;

    public QueueMenuLambda(PlaybackProgress playback, CachedEntry episode, StateCell menuExpanded, byte kind) {
        this.playback = playback;
        this.episode = episode;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer arrives as Object and must be a UiComposer, or this cast throws.
        UiComposer c = (UiComposer) composer;
        IconButtons.button(Strings.stringResource(R.string.play_next, c), () -> {
            // True becomes queue type 22 in PlaybackProgress.enqueue.
            playback.enqueue(episode, true);
            menuExpanded.setValue(false);
            return Unit.INSTANCE;
        }, null, null, c);
        IconButtons.button(Strings.stringResource(R.string.add_to_queue, c), () -> {
            playback.enqueue(episode, false);
            menuExpanded.setValue(false);
            return Unit.INSTANCE;
        }, null, null, c);
        return Unit.INSTANCE;
    }
}
