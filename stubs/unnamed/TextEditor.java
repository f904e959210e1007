// Stands in for kotlinx.serialization.json's Composer: prints plain and quoted text to its writer.
package unnamed;

public class TextEditor {
    public final Object target;

    public TextEditor(TextTarget target) {
        this.target = target;
    }

    public void print(String text) {
        ((TextTarget) target).write(text);
    }

    /** Prints the name as a quoted JSON string. */
    public void setName(String name) {
        ((TextTarget) target).writeQuoted(name);
    }
}
