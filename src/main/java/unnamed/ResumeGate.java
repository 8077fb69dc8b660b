/*
 * Holds a mutable continuation field and a nested GateState whose waiting flag is an observable
 * state that starts as false. Nothing here sets either field, so parking and resuming are left to
 * callers.
 */
package unnamed;

/**
 * A gate one coroutine parks on (TickWatcher kind 2): the parked waiter is kept in continuation,
 * for whoever opens the gate to resume, and gateState.waiting says that one is parked.
 */
public final class ResumeGate {
    public final GateState gateState = new GateState();
    public CancellableWaiter continuation;

    /** The gate's observable state: waiting is true from the moment a waiter parks. */
    public static final class GateState {
        public final MutableState waiting = new ObservableState(Boolean.FALSE);
    }
}
