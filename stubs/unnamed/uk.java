// Compose stand-in: Arrangement.Start and Arrangement.Top under their short name; Arrangements holds them.
package unnamed;

public final class uk {
    public static final qk a = Arrangements.start;
    public static final qk b = Arrangements.top;
}
