/*
 * Layout node whose measure step only advances the measurable and leaves the constraints unused.
 * INSTANCE is a shared copy built with start 0, end 0 and flags 3.
 */
package unnamed;

public final class FixedSizeNode extends BaseNode {
    public static final FixedSizeNode INSTANCE = new FixedSizeNode(0, 0, 3);

    @Override
    public final void measure(MeasureScope scope, Constraints constraints, Measurable measurable, LayoutContext layoutContext, NodeState nodeState) {
        measurable.advance();
    }

    public FixedSizeNode(int start, int end, int flags) {
        super(start, end, flags);
    }
}
