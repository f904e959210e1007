/*
 * Orders chapters by startMs ascending using Long.compare, which avoids the overflow a subtraction
 * could cause. kind is stored but not read here.
 */
package unnamed;

import java.util.Comparator;

import app.velsatec.voci.data.feed.Chapter;

/** Orders chapters by start time (FeedParser's kind 10). */
public class LambdaComparator implements Comparator<Chapter> {
    public final byte kind;

    public LambdaComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Chapter a, Chapter b) {
        return Long.compare(a.startMs, b.startMs);
    }
}
