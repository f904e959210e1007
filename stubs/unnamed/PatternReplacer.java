// Stands in for kotlin.text.Regex and its replace(input, transform): each match is handed to the transform as a PopularityResult.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class PatternReplacer {
    public final Pattern pattern;

    public PatternReplacer(String regex) {
        pattern = Pattern.compile(regex);
    }

    public String replace(String input, Function1 transform) {
        Matcher matcher = pattern.matcher(input);
        StringBuilder builder = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            builder.append(input, last, matcher.start());
            builder.append((CharSequence) transform.invoke(new PopularityResult(matcher)));
            last = matcher.end();
        }
        return builder.append(input, last, input.length()).toString();
    }
}
