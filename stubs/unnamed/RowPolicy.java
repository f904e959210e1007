// Compose stand-in: Row's measure policy, a horizontal WrappingRow.
package unnamed;

public class RowPolicy extends ColumnPolicy {
    public RowPolicy(SpacedArrangement arrangement, Alignment alignment) {
        super(arrangement, alignment);
    }

    @Override
    boolean horizontal() {
        return true;
    }
}
