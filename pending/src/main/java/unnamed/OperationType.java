/*
 * Defines four slot-table operations, told apart by kind, that work on a NodeApplier, a SlotWriter
 * and a RememberTracker. Kinds 0 and 1 insert a node into the applier, top down and then bottom
 * up, and locate the node through an Anchor. Kinds 2 and 3 write a value into a slot, either at an
 * anchored group or at the writer's current group. Each slot write moves a stored
 * RememberObserverHolder from abandoning to remembering, and it passes a replaced holder to
 * forgetting or releases a replaced RecomposeScope.
 */
package unnamed;

public final class OperationType extends BitFieldOp {
    /**
     * The second constructor argument equals how many objects each kind reads: two for kinds 0 and
     * 2, one for kinds 1 and 3; every kind reads one int.
     */
    public static final OperationType ENTRY_OP = new OperationType(1, 2, 0);
    public static final OperationType MARK_OP = new OperationType(1, 1, 1);
    public static final OperationType PAIR_OP = new OperationType(1, 2, 2);
    public static final OperationType FINAL_OP = new OperationType(1, 1,3);
    public final int kind;

    public OperationType(int mode, int count, int kind) {
        super(mode, count, 1, (byte) 0);
        this.kind = kind;
    }

    @Override
    public Anchor createHandler(OperationArgs opData) {
        // Kinds 0 and 1 return the Anchor they carry, found at object index 1 or 0 respectively;
        // kinds 2 and 3 defer to BitFieldOp.
        switch (this.kind) {
            case 0:
                return (Anchor) opData.getObject(1);
            case 1:
                return (Anchor) opData.getObject(0);
            default:
                return super.createHandler(opData);
        }
    }

    @Override
    public final void execute(OperationArgs args, final NodeApplier applier, final SlotWriter writer, RememberTracker tracker, ComposeToViewAdapter errorContext) {
        switch (this.kind) {
            case 0:
                Object node = args.getObject(0);
                Anchor anchor = (Anchor) args.getObject(1);
                int index = args.getInt(0);
                // The getClass call forces a NullPointerException on a null anchor before any
                // writer or applier call is made.
                anchor.getClass();
                writer.updateNode(writer.anchorIndex(anchor), node);
                // The node is stored at the anchor's slot before insertTopDown, and only then is
                // the applier moved down into it.
                applier.insertTopDown(index, node);
                applier.down(node);
                break;
            case 1:
                Anchor anchor2 = (Anchor) args.getObject(0);
                int index2 = args.getInt(0);
                // The up call runs before the insert, so insertBottomUp is called after leaving
                // the child; the node inserted is the one stored at the anchor's slot.
                applier.up();
                anchor2.getClass();
                applier.insertBottomUp(index2, writer.nodeAt(writer.anchorIndex(anchor2)));
                break;
            case 2:
                Object value = args.getObject(0);
                Anchor anchor3 = (Anchor) args.getObject(1);
                int index3 = args.getInt(0);
                // A remembered value being stored moves from abandoning to remembering before the
                // slot write.
                if (value instanceof RememberObserverHolder) {
                    tracker.abandoning.remove((RememberObserverHolder) value);
                    tracker.remembering.add((RememberObserverHolder) value);
                }
                Object previous = writer.setSlot(writer.anchorIndex(anchor3), value, index3);
                if (previous instanceof RememberObserverHolder) {
                    tracker.forgetting((RememberObserverHolder) previous);
                } else if (previous instanceof RecomposeScope) {
                    ((RecomposeScope) previous).release();
                }
                break;
            default:
                Object value2 = args.getObject(0);
                int index4 = args.getInt(0);
                if (value2 instanceof RememberObserverHolder) {
                    tracker.abandoning.remove((RememberObserverHolder) value2);
                    tracker.remembering.add((RememberObserverHolder) value2);
                }
                // This works like kind 2, but the slot belongs to writer.currentGroup, so no
                // anchor is needed and the result depends on where the writer stands.
                Object previous2 = writer.setSlot(writer.currentGroup, value2, index4);
                if (previous2 instanceof RememberObserverHolder) {
                    tracker.forgetting((RememberObserverHolder) previous2);
                } else if (previous2 instanceof RecomposeScope) {
                    ((RecomposeScope) previous2).release();
                }
                break;
        }
    }
}
