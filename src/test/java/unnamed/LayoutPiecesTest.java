/*
 * Drives small layout pieces directly, without a UI, to check their case-by-case behaviour.
 * OpApplier places a 100 by 50 spec with the layout direction and parent width carried by a
 * Signal, and each case byte decides whether the x position is mirrored or a layer is attached.
 * The slot test then checks that measuring FixedSizeNode and MoveSlotsNode moves slots into a
 * shared writer and advances its position.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

public class LayoutPiecesTest {
    private static long placed(LayoutDirection direction, int parentWidth, int opCode) {
        LayoutSpec target = new LayoutSpec(100, 50);
        new OpApplier(target, (byte) opCode).invoke(new Signal(direction, parentWidth));
        // The position packs x into the upper 32 bits, so x 300 at y 0 reads as 300L << 32.
        return target.position;
    }

    @Test
    public void opApplierMirrorsOnlyWhereItsCaseSaysSo() {
        // Case 7 mirrors by hand: parent 400, width 100 gives x 300.
        assertEquals(300L << 32, placed(LayoutDirection.Rtl, 400, 7));
        // A zero parent width leaves the position at 0 rather than giving a negative x.
        assertEquals(0L, placed(LayoutDirection.Rtl, 0, 7));
        assertEquals(0L, placed(LayoutDirection.Ltr, 400, 7));
        // placeRelative cases mirror in right-to-left, place cases never do.
        assertEquals(300L << 32, placed(LayoutDirection.Rtl, 400, 0));
        assertEquals(0L, placed(LayoutDirection.Rtl, 400, 1));
        // The unlisted code 99 places like case 0, mirrored in right-to-left.
        assertEquals(300L << 32, placed(LayoutDirection.Rtl, 400, 99));
    }

    @Test
    public void opApplierPlacesWithALayerOnlyInCase10() {
        LayoutSpec layered = new LayoutSpec(10, 10);
        new OpApplier(layered, (byte) 10).invoke(new Signal(LayoutDirection.Ltr, 100));
        // Case 10 attaches a layer block to the spec, while case 12 leaves it null.
        assertNotNull(layered.layerBlock);
        LayoutSpec plain = new LayoutSpec(10, 10);
        new OpApplier(plain, (byte) 12).invoke(new Signal(LayoutDirection.Ltr, 100));
        assertNull(plain.layerBlock);
    }

    @Test
    public void slotOperationsMoveTheWriter() {
        Measurable writer = new Measurable();
        writer.slots.add("x");
        FixedSizeNode.INSTANCE.measure(new MeasureScope(), new Constraints(), writer, new LayoutContext(), new NodeState());
        // With one slot already in the writer, measuring FixedSizeNode moves its position to 1.
        assertEquals(1, writer.position);

        SlotTable table = new SlotTable();
        table.slots.addAll(Arrays.asList("a", "b", "c"));
        // With anchor 1, the table's slots from index 1 on are appended to the writer after "x",
        // the table keeps only "a", and the writer's position ends at 3.
        MoveSlotsNode.INSTANCE.measure(new MeasureScope(new Anchor(1), table), new Constraints(), writer, new LayoutContext(), new NodeState());
        assertEquals(Arrays.asList("x", "b", "c"), writer.slots);
        assertEquals(3, writer.position);
        assertEquals(Arrays.asList("a"), table.slots);
    }
}
