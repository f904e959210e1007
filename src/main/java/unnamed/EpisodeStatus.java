package unnamed;

import android.text.format.DateUtils;

import app.velsatec.voci.R;
import app.velsatec.voci.work.DownloadWorker;

import kotlin.Unit;

/** The episode row's progress and download labels, and its download button. */
public final class EpisodeStatus {
    /** Started and not finished: a stored position, and not marked played. */
    public static boolean isInProgress(CachedEntry episode) {
        return !episode.getCompleted() && episode.getPositionMs() > 0L;
    }

    /** The share heard, 0 to 1; 0 while the length is unknown. */
    public static float heardFraction(CachedEntry episode) {
        long duration = episode.getDurationMs();
        return duration > 0L ? Math.min(1.0F, (float) episode.getPositionMs() / duration) : 0.0F;
    }

    /**
     * The time left, from the live position when one is given, else from the stored one while the
     * episode is in progress. Blank when there is nothing to tell.
     */
    public static String timeLeft(CachedEntry episode, Long livePosition, UiComposer composer) {
        long position = livePosition != null ? livePosition : isInProgress(episode) ? episode.getPositionMs() : 0L;
        long duration = episode.getDurationMs();
        if (position <= 0L || duration <= 0L) {
            return "";
        }
        return Strings.stringResource(R.string.time_left, new Object[]{DateUtils.formatElapsedTime(Math.max(duration - position, 0L) / 1000L)}, composer);
    }

    /** Where the episode's download stands; null when it has none. */
    public static String downloadLabel(CachedEntry episode, UiComposer composer) {
        switch (episode.getDownloadState()) {
            case 3:
                return Strings.stringResource(R.string.downloaded, composer);
            case 2:
                return Strings.stringResource(R.string.downloading, composer);
            default:
                return null;
        }
    }

    /** The download button, shown while the episode has no download; it starts one. */
    public static void downloadButton(CachedEntry episode, UiModifier modifier, UiComposer composer, int changed) {
        if (episode.getDownloadState() == 0) {
            composer.startReplaceGroup(-1);
            String label = Strings.stringResource(R.string.download, composer);
            IconButtons.button(label, () -> {
                DownloadWorker.enqueue(composer.context, episode.getId());
                return Unit.INSTANCE;
            }, modifier, null, composer);
        } else {
            composer.startReplaceGroup(-2);
        }
        composer.endGroup(false);
    }
}
