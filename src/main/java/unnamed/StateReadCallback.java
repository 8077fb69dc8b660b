/*
 * invoke stores its argument unchanged in the state and returns Unit. variant is kept but never
 * read, so both title variants write the same way.
 */
package unnamed;

/**
 * The player screen's title field onValueChange (24 chapter title, 25 track title): writes
 * the new text into the title state.
 */
public final class StateReadCallback implements Function1 {
    public final int variant;
    public final MutableState state;

    public StateReadCallback(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
