// Compose stand-in: a small inlined path helper under its short name.
package unnamed;

public final class l03 {
    /** A path builder that starts with moveTo(x, y). */
    public static dg1 f(float x, float y) {
        dg1 builder = new dg1((byte) 1);
        builder.s(x, y);
        return builder;
    }
}
