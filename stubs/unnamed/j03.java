// Stands in for Compose runtime's change-list operation under its short name: BaseNode runs it with the short-named arguments.
package unnamed;

public abstract class j03 extends BaseNode {
    protected j03(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }

    @Override
    public final void measure(MeasureScope scope, Constraints constraints, Measurable measurable, LayoutContext layoutContext, NodeState nodeState) {
        a((d40) scope, (kk) constraints, (w04) measurable, (ij3) layoutContext, (k03) nodeState);
    }

    public abstract void a(d40 component, kk background, w04 graphics, ij3 vertex, k03 decoration);
}
