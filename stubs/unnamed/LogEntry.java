// Stands in for a log entry whose times and level EpisodeQueryHandler's case 28 resets through Kotlin's $default bridge.
package unnamed;

public class LogEntry {
    public long start;
    public long end;
    public long duration;
    public float level;

    /** Each set bit of mask, from bit 1 up, keeps that value as it is. */
    public static void update$default(LogEntry entry, long start, long end, long duration, float level, int mask) {
        if ((mask & 2) == 0) entry.start = start;
        if ((mask & 4) == 0) entry.end = end;
        if ((mask & 8) == 0) entry.duration = duration;
        if ((mask & 16) == 0) entry.level = level;
    }
}
