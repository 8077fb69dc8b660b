/*
 * Operation whose apply step takes the state holder from the args' first object slot and moves it
 * from the tracker's active collection into its released collection. DEFAULT is one shared
 * instance.
 */
package unnamed;

public final class ClearStateModifier extends BitFieldOp {
    public static final ClearStateModifier DEFAULT = new ClearStateModifier(0, 1, 1);

    public ClearStateModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OperationArgs args, TreeApplier applier, SlotEditor editor, RememberTracker tracker, ItemSource itemSource) {
        StateHolder nav = (StateHolder) args.objectAt(0);
        tracker.active.remove(nav);
        tracker.released.add(nav);
    }
}
