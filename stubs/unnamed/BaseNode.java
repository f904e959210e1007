// Stands in for Compose runtime's change-list operation: its int and object argument counts, a defaults mask, and the step it runs against a slot writer.
package unnamed;

public abstract class BaseNode {
    public final int start;
    public final int end;
    public final int flags;

    protected BaseNode(int start, int end, int flags) {
        this.start = start;
        this.end = end;
        this.flags = flags;
    }

    public abstract void measure(MeasureScope scope, Constraints constraints, Measurable measurable, LayoutContext layoutContext, NodeState nodeState);
}
