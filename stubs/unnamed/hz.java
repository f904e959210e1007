// Compose stand-in: the alignment lambda of Arrangement.spacedBy under its short name; AlignmentLambda does the work.
package unnamed;

public class hz extends AlignmentLambda {
    public hz(byte kind) {
        super(kind);
    }
}
