// Compose stand-in: Color, boxed, under its short name; ColorValue holds it.
package unnamed;

public class p50 extends ColorValue {
    public p50(long value) {
        super(value);
    }
}
