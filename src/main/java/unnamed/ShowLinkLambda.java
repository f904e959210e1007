package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The episode row's "go to show" link: opens the episode's show. */
public final class ShowLinkLambda implements Function0 {
    private final Function1 onShowClick;
    private final CachedEntry episode;

    public ShowLinkLambda(Function1 onShowClick, CachedEntry episode, byte kind) {
        this.onShowClick = onShowClick;
        this.episode = episode;
    }

    @Override
    public Object invoke() {
        return onShowClick.invoke(episode.getPodcastId());
    }
}
