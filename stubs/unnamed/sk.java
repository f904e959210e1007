// Compose stand-in: Arrangement.spacedBy under its short name; SpacedArrangement does the work.
package unnamed;

public class sk extends SpacedArrangement {
    public sk(float space, AlignmentLambda alignment) {
        super(space, alignment);
    }
}
