package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * Statics the episode rows read: Compose's default alignments and node setters (held by Alignments),
 * and the episode's date and length labels.
 */
public final class l6 {
    public static final HorizontalAlignment w = Alignments.start;
    public static final VerticalAlignment u = Alignments.centerVertically;
    public static final Alignment k = Alignments.topStart;
    public static final i90 J = Alignments.setMeasurePolicy::set;
    public static final i90 I = Alignments.setLocals::set;
    public static final i90 K = Alignments.setKeyHash::set;
    public static final i90 H = Alignments.setModifier::set;

    /** The publication date as the device writes short dates; blank when it is unknown (0). */
    public static String g(Context context, long publishedAt) {
        return publishedAt > 0L ? DateUtils.formatDateTime(context, publishedAt, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH) : "";
    }

    /** A length as h:mm:ss, or m:ss under an hour. */
    public static String h(Context context, long durationMs) {
        return DateUtils.formatElapsedTime(durationMs / 1000L);
    }
}
