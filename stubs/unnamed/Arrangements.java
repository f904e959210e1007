// Compose stand-in: Arrangement.Top and Arrangement.Start.
package unnamed;

public final class Arrangements {
    public static final SpacedArrangement start = new SpacedArrangement(0.0F, new AlignmentLambda((byte) 6));
    /**
     * Same object as start in this stub; Compose keeps Top and Start apart.
     */
    public static final SpacedArrangement top = start;
}
