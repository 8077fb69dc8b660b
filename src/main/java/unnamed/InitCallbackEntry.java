/*
 * Pairs the two states an init callback reports to: the caller holds the entry and writes
 * loadedState and status when initialization ends; both references are fixed at construction.
 */
package unnamed;

/**
 * One registered init callback that InitCallbackRunner reports to: on success loadedState becomes
 * true (so readers recompose) and status holds a true state; on failure status goes back to
 * InitStates.UNSET.
 */
public final class InitCallbackEntry {
    public final MutableState loadedState;
    public final ValueSlot status;

    public InitCallbackEntry(MutableState loadedState, ValueSlot status) {
        this.loadedState = loadedState;
        this.status = status;
    }
}
