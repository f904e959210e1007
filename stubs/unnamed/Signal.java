// Stands in for Compose UI's Placeable.PlacementScope: places children inside a parent of known width and direction.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Signal {
    // The layer block used when a caller places with a layer and leaves the block out.
    public static final Function1 DEFAULT_LAYER = new Function1() {
        @Override
        public Object invoke(Object layer) {
            return Unit.INSTANCE;
        }
    };

    private final LayoutDirection layoutDirection;
    private final int parentWidth;
    public final List<LayoutSpec> placed = new ArrayList<>();

    public Signal(LayoutDirection layoutDirection, int parentWidth) {
        this.layoutDirection = layoutDirection;
        this.parentWidth = parentWidth;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    // Records the child as placed by this scope.
    public void prepare(LayoutSpec target) {
        placed.add(target);
    }

    public static void place(Signal scope, LayoutSpec target, int x, int y) {
        placeWithLayer(scope, target, x, y, null, 0);
    }

    // Mirrors x in a right-to-left parent of known width.
    public static void placeRelative(Signal scope, LayoutSpec target, int x, int y) {
        if (scope.layoutDirection != LayoutDirection.Ltr && scope.parentWidth != 0) {
            x = scope.parentWidth - target.width - x;
        }
        place(scope, target, x, y);
    }

    // mask bit 8 set: the layer block was left out and the default one is used.
    public static void placeWithLayer(Signal scope, LayoutSpec target, int x, int y, Function1 layerBlock, int mask) {
        if ((mask & 8) != 0) {
            layerBlock = DEFAULT_LAYER;
        }
        scope.prepare(target);
        target.placeAt(LongHolder.add(((long) x << 32) | (y & 4294967295L), target.offset), 0.0F, layerBlock);
    }
}
