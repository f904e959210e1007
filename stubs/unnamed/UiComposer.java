// Compose stand-in: the runtime's Composer. It always executes the content, keeps remembered values
// per group position and turns emitted nodes into plain Android views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public class UiComposer {
    /** One group of the slot table: key, remembered slots, child groups, and a node group's view. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View view;
        BoxPolicy policy;
        List<View> emitted = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    /** The walk through one open group during a pass. */
    private static final class Frame {
        final Group group;
        final Frame parent;
        final boolean node;
        final boolean inserting;
        final long hash;
        final ArrayList<View> views = new ArrayList<>();
        int child;
        int slot;
        boolean skipped;

        Frame(Group group, Frame parent, boolean node, boolean inserting, long hash) {
            this.group = group;
            this.parent = parent;
            this.node = node;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    public final ComposeHostView host;
    public final Context context;
    private final Group root = new Group(0);
    private Frame frame;
    /** True while the current group is new, so its nodes must be created. */
    public boolean inserting;
    public long compoundKeyHash;

    public UiComposer(ComposeHostView host) {
        this.host = host;
        this.context = host.getContext();
    }

    private void enter(Frame f) {
        frame = f;
        inserting = f.inserting;
        compoundKeyHash = f.hash;
    }

    /** Runs content once from the root and puts the views it emits into host. */
    final void compose(Function2 content, ViewGroup host) {
        enter(new Frame(root, null, false, root.children.isEmpty(), 0L));
        content.invoke(this, 0);
        trim(root.children, frame.child);
        attach(host, frame.views, null);
    }

    private void start(int key, boolean node) {
        Frame f = frame;
        List<Group> kids = f.group.children;
        Group g = f.child < kids.size() ? kids.get(f.child) : null;
        boolean fresh = g == null || g.key != key;
        if (fresh) {
            g = new Group(key);
            if (f.child < kids.size()) {
                kids.set(f.child, g);
            } else {
                kids.add(g);
            }
        }
        f.child++;
        enter(new Frame(g, f, node, f.inserting || fresh, Long.rotateLeft(f.hash, 3) ^ key));
    }

    public final void startReplaceGroup(int key) {
        start(key, false);
    }

    public final void startNode() {
        start(125, true);
    }

    /** Closes the innermost group; a node group's children become its view's children. */
    public final void endGroup(boolean node) {
        Frame f = frame;
        Group g = f.group;
        if (!f.skipped) {
            trim(g.children, f.child);
            trim(g.slots, f.slot);
        }
        if (f.node) {
            if (g.view instanceof ViewGroup) {
                attach((ViewGroup) g.view, f.views, g.policy);
            }
            g.emitted = List.of(g.view);
        } else {
            g.emitted = f.views;
        }
        f.parent.views.addAll(g.emitted);
        enter(f.parent);
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public final void skipToGroupEnd() {
        Frame f = frame;
        f.skipped = true;
        for (Group g : f.group.children) {
            f.views.addAll(g.emitted);
        }
    }

    /** This composer never skips: every pass runs the content. */
    public final boolean shouldExecute(int parametersChanged, boolean dirty) {
        return true;
    }

    public final void createNode(NodeFactory factory) {
        frame.group.view = factory.create(context);
    }

    public final void useNode() {
    }

    /** The view of the node group just started. */
    public final View currentNode() {
        return frame.group.view;
    }

    /** Sets a layout node's measure policy; the policy picks the view class that lays it out. */
    final void setPolicy(BoxPolicy policy) {
        Group g = frame.group;
        g.policy = policy;
        g.view = policy.layout(g.view, context);
    }

    /** Starts a layout node with policy and modifier; the caller emits its children, then endGroup(true). */
    public final View startLayout(BoxPolicy policy, UiModifier modifier) {
        startNode();
        if (inserting) {
            createNode(LayoutNodes.factory);
        }
        setPolicy(policy);
        UiModifier.apply(frame.group.view, modifier);
        return frame.group.view;
    }

    /** Emits a leaf node: made by factory in a new group, reused after, with modifier applied. */
    public final View leaf(int key, NodeFactory factory, UiModifier modifier) {
        start(key, true);
        if (inserting) {
            createNode(factory);
        }
        View view = frame.group.view;
        UiModifier.apply(view, modifier);
        endGroup(true);
        return view;
    }

    public final Object rememberedValue() {
        Frame f = frame;
        List<Object> slots = f.group.slots;
        Object value = f.slot < slots.size() ? slots.get(f.slot) : ComposerDefaults.EMPTY;
        f.slot++;
        return value;
    }

    /** Stores value in the slot that rememberedValue just read. */
    public final void updateRememberedValue(Object value) {
        Frame f = frame;
        List<Object> slots = f.group.slots;
        while (slots.size() < f.slot) {
            slots.add(ComposerDefaults.EMPTY);
        }
        slots.set(f.slot - 1, value);
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerDefaults.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    public final LocalsMap currentLocals() {
        return LocalsMap.EMPTY;
    }

    public final Object consume(LocalKey key) {
        return LocalsMap.EMPTY.get(key);
    }

    private static void trim(List<?> list, int size) {
        while (list.size() > size) {
            list.remove(list.size() - 1);
        }
    }

    /** Makes kids the children of parent, in order, reusing views already in place. */
    static void attach(ViewGroup parent, List<View> kids, BoxPolicy policy) {
        for (int i = 0; i < kids.size(); i++) {
            View kid = kids.get(i);
            ViewGroup.LayoutParams params = params(parent, kid, policy);
            if (parent.getChildAt(i) == kid) {
                kid.setLayoutParams(params);
                continue;
            }
            if (kid.getParent() != null) {
                ((ViewGroup) kid.getParent()).removeView(kid);
            }
            parent.addView(kid, i, params);
        }
        while (parent.getChildCount() > kids.size()) {
            parent.removeViewAt(kids.size());
        }
    }

    /** The modifier's sizes and weight as the parent's kind of layout params. */
    private static ViewGroup.LayoutParams params(ViewGroup parent, View kid, BoxPolicy policy) {
        ViewGroup.LayoutParams p = kid.getLayoutParams();
        LinearLayout.LayoutParams lp = p instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) p
                : new LinearLayout.LayoutParams(p == null ? -2 : p.width, p == null ? -2 : p.height);
        if (parent instanceof LinearLayout) {
            // A weighted child takes its share of the main axis.
            if (lp.weight > 0) {
                if (((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL) {
                    lp.height = 0;
                } else {
                    lp.width = 0;
                }
            }
            return lp;
        }
        return new FrameLayout.LayoutParams(lp.width, lp.height, lp.gravity >= 0 || policy == null ? lp.gravity : policy.alignment.gravity);
    }
}
