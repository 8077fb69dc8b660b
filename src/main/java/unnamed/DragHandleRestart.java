/*
 * Captures content and the changed flags so the composable can be run again later; every variant
 * takes the dragHandle branch.
 */
package unnamed;

/**
 * Restart blocks of composables that take one content slot, chosen by variant: 13 re-runs
 * BottomSheetDragHandle.dragHandle with its captured content when its scope is invalidated.
 */
public final class DragHandleRestart implements Function2 {
    public final ComposableLambdaBlock content;
    public final int changed;
    public final int variant;

    public DragHandleRestart(ComposableLambdaBlock content, int changed, int variant) {
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (this.variant) {
            case 13:
            default:
                // Bit 1 is OR-ed into the captured flags before updateChangedFlags adjusts them
                // for the re-run. The composer argument is cast to ComposerBase.
                BottomSheetDragHandle.dragHandle(this.content, (ComposerBase) composer, Bits.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
