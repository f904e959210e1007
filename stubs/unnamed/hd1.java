// Compose stand-in: the Composer under its short name; UiComposer does the work, ComposeHostView makes this one.
package unnamed;

public class hd1 extends UiComposer {
    /** inserting, mirrored. */
    public boolean T;
    /** compoundKeyHash, mirrored. */
    public long U;

    public hd1(ComposeHostView host) {
        super(host);
    }

    @Override
    protected void sync() {
        T = inserting;
        U = compoundKeyHash;
    }

    public final boolean O(int parametersChanged, boolean dirty) {
        return shouldExecute(parametersChanged, dirty);
    }

    public final a53 l() {
        return currentLocals();
    }

    public final void a0() {
        startNode();
    }

    public final void k(mb1 factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final Object j(tv0 key) {
        return consume((LocalKey) key);
    }

    public final boolean f(Object value) {
        return changedInstance(value);
    }

    public final boolean h(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changedFlag(value);
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final void X(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        endGroup(node);
    }

    public final void R() {
        skipToGroupEnd();
    }
}
