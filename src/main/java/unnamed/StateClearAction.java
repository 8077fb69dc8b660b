/*
 * Each invoke sets the held state to the empty string, whatever it held before, and returns Unit.
 */
package unnamed;

/**
 * The player screen's title clear (9 chapter title, 8 track title): empties the title state.
 */
public final class StateClearAction implements Action {
    public final int variant;
    public final MutableState state;

    public StateClearAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue("");
        return Unit.INSTANCE;
    }
}
