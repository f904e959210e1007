// Stands in for kotlinx.serialization.json's Composer: prints plain and quoted text to its writer.
package unnamed;

public class JsonComposer {
    public final Object target;

    public JsonComposer(TextTarget target) {
        this.target = target;
    }

    public void print(String text) {
        ((TextTarget) target).write(text);
    }

    /** Prints the text as a quoted JSON string. */
    public void printQuoted(String text) {
        ((TextTarget) target).writeQuoted(text);
    }
}
