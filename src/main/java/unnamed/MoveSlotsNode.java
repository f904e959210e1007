package unnamed;

public final class MoveSlotsNode extends BaseNode {
    /**
     * This is the shared instance, built with the BaseNode arguments 0, 2, 1.
     */
    public static final MoveSlotsNode INSTANCE = new MoveSlotsNode(0, 2, 1);

    @Override
    public final void measure(
            MeasureScope scope,
            Constraints constraints,
            Measurable measurable,
            LayoutContext layoutContext,
            NodeState nodeState
    ) {
        // Slot 1 must hold a SlotTable and slot 0 an Anchor, or these casts throw.
        SlotTable table = (SlotTable) scope.getObject(1);
        Anchor anchor = (Anchor) scope.getObject(0);

        // The calls on measurable run in the order beginInsert, moveFrom, endInsert.
        measurable.beginInsert();

        measurable.moveFrom(table, table.indexOf(anchor));
        measurable.endInsert();
    }

    public MoveSlotsNode(int first, int second, int third) {
        super(first, second, third);
    }
}
