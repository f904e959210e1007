// Stands in for kotlin.text toDoubleOrNull under another readable name; DoubleParser does the work.
package unnamed;

public final class DoubleHelpers extends DoubleParser {
    public static Double toDoubleOrNull(String text) {
        return parseOrNull(text);
    }
}
