// Stands in for Kotlin's regex MatchResult over a java.util.regex.Matcher positioned on a match.
package unnamed;

import java.util.regex.Matcher;

public final class PopularityResult {
    public final Matcher matcher;

    public PopularityResult(Matcher matcher) {
        this.matcher = matcher;
    }

    public Object groups() {
        return new MatchGroups(matcher);
    }
}
