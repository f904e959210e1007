// Stands in for kotlin.Pair: FeedParser's zone table (zone name to "+hhmm" offset) and the grid's (index, constraints).
package unnamed;

public final class ZoneAbbreviation {
    public final Object first;
    public final Object second;

    public ZoneAbbreviation(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
