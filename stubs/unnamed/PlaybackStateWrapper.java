// Stands in for the legacy PlaybackStateCompat: the values of a framework PlaybackState.
package unnamed;

import android.media.session.PlaybackState;

public final class PlaybackStateWrapper {
    public final int state;
    public final long position;
    public final float speed;
    public final long actions;

    public PlaybackStateWrapper(int state, long position, float speed, long actions) {
        this.state = state;
        this.position = position;
        this.speed = speed;
        this.actions = actions;
    }

    /**
     * A null state throws here; PlaybackStateCompat.fromPlaybackState returns null for it.
     */
    public static PlaybackStateWrapper fromState(PlaybackState state) {
        return new PlaybackStateWrapper(state.getState(), state.getPosition(), state.getPlaybackSpeed(), state.getActions());
    }
}
