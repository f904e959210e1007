// Compose stand-in: a content Color, boxed, under its short name; ColorValue holds it.
package unnamed;

public class fw3 extends ColorValue {
    public fw3(long value) {
        super(value);
    }
}
