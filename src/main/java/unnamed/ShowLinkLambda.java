package unnamed;

/** The episode row's "go to show" link: opens the episode's show. */
public final class ShowLinkLambda implements xb1 {
    private final zb1 onShowClick;
    private final CachedEntry episode;

    public ShowLinkLambda(zb1 onShowClick, CachedEntry episode, byte kind) {
        this.onShowClick = onShowClick;
        this.episode = episode;
    }

    @Override
    public Object invoke() {
        return onShowClick.invoke(episode.getPodcastId());
    }
}
