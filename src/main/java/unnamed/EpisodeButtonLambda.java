package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The episode row's buttons: kind 0 plays or pauses the episode, kind 1 marks it played or unplayed. */
public final class EpisodeButtonLambda implements Function0 {
    private final PlaybackProgress playback;
    private final CachedEntry episode;
    private final byte kind;

    public EpisodeButtonLambda(PlaybackProgress playback, CachedEntry episode, byte kind) {
        this.playback = playback;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            playback.togglePlay(episode);
        } else {
            playback.setPlayed(episode, !episode.getCompleted());
        }
        return Unit.INSTANCE;
    }
}
