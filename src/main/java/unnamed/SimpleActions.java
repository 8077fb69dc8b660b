/*
 * One callable whose invoke returns Unit and touches no state.
 */
package unnamed;

/**
 * Actions that deliberately do nothing, as NoOpAction, typed as the Function0 (NoArgAction) that
 * compiled menus cast their actions to. variant 16 is the folder menu's header row
 * (NoteActionRenderer): the row shows the folder name and a tap on it is consumed and goes no
 * further.
 */
public final class SimpleActions implements NoArgAction {
    /**
     * Only stored; invoke gives the same result for every variant.
     */
    public final int variant;

    public SimpleActions(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The tap is consumed here and goes no further.
        return Unit.INSTANCE;
    }
}
