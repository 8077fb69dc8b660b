/*
 * invoke ignores variant. Every call returns a new, independent state holding Boolean.FALSE, so
 * two calls never share one state.
 */
package unnamed;

/**
 * The initial-value lambda of a saveable state (rememberSaveable's init), by variant: 24 makes a
 * new false state (a section that starts collapsed).
 */
public final class StateInit implements Action {
    public final int variant;

    public StateInit(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
