// Stands in for kotlin.text trim under another readable name; StringHelpers does the work.
package unnamed;

public final class TextTrimmer {
    public static CharSequence trim(CharSequence text) {
        return StringHelpers.trim(text);
    }
}
