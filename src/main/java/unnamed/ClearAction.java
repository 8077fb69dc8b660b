/*
 * Turns a click into one write to a shared MutableState. The variant chosen at construction
 * decides whether the state is cleared, set to TRUE or toggled. The confirm form first passes its
 * option to the callback and then clears the state.
 */
package unnamed;

/**
 * Click actions on one screen state, chosen by variant: 0 clears the state (a pending delete,
 * which closes its sheet); 12, 13 and 23 flip a shown/expanded flag (the engine picker, the preset
 * list, a dialog); 25 and 27 raise a request flag (clear the recycle bin, refresh the shelf) that
 * the screen acts on. The four-argument form confirms an action on an option: it hands the option
 * to onConfirm and clears the state that asked for confirmation.
 */
public final class ClearAction implements Action {
    /**
     * Sentinel that only the four-argument constructor stores; the switch sends it to the confirm
     * branch.
     */
    private static final int CONFIRM = -1;

    public final MutableState state;
    public final int variant;
    public final ValueCallback3 onConfirm;
    public final Object option;

    public ClearAction(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
        this.onConfirm = null;
        this.option = null;
    }

    public ClearAction(ValueCallback3 onConfirm, Object option, MutableState state, int variant) {
        this.state = state;
        // The variant argument is not kept, so this form always runs the confirm branch.
        this.variant = CONFIRM;
        this.onConfirm = onConfirm;
        this.option = option;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case CONFIRM:
                onConfirm.invoke(option);
                // Cleared only after the callback returns, so if onConfirm throws, this line is
                // skipped and the state keeps its value.
                state.setValue(null);
                break;
            case 0:
                state.setValue(null);
                break;
            case 25:
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            default:
                // Null counts as false: null becomes TRUE, TRUE becomes FALSE and FALSE becomes
                // TRUE.
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
