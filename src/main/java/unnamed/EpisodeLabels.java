package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

/** The episode's date and length labels, as the episode rows show them. */
public final class EpisodeLabels {
    /** The publication date as the device writes short dates; blank when it is unknown (0). */
    public static String publishedDate(Context context, long publishedAt) {
        return publishedAt > 0L ? DateUtils.formatDateTime(context, publishedAt, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH) : "";
    }

    /** A length as h:mm:ss, or m:ss under an hour. */
    public static String duration(long durationMs) {
        return DateUtils.formatElapsedTime(durationMs / 1000L);
    }
}
