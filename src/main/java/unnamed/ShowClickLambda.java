package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The player's "go to show" link: opens the details of the playing item's show. */
public final class ShowClickLambda implements Function0 {
    private final PlayerUiState track;
    private final Function1 onShowDetails;

    public ShowClickLambda(PlayerUiState track, Function1 onShowDetails, byte kind) {
        this.track = track;
        this.onShowDetails = onShowDetails;
    }

    @Override
    public Object invoke() {
        return onShowDetails.invoke(track.podcastId);
    }
}
