// Compose stand-in: AnnotatedString under its short name: a text without spans.
package unnamed;

public class tc4 {
    public final String text;

    public tc4(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
