/*
 * One lock guards the state, the pending set and the waiter. setState and setWaiter take the lock
 * themselves, while takeWaiter expects the caller to already hold it around its check-and-clear.
 * Because taking clears the field, each parking of the work loop is handed out at most once.
 */
package unnamed;

/**
 * The recomposer's side that snapshot changes are reported to (Compose's Recomposer as the
 * apply observer sees it): under lock it records changed state objects in pending while its
 * state is Idle or above, and takeWaiter hands out the suspended work loop that must resume
 * to process them (at most once: it is cleared when taken). The work loop parks itself with
 * setWaiter when it runs out of work.
 */
public class Coordinator {
    public final Object lock = new Object();
    public final ObservableState state = new ObservableState(ExecutorState.Inactive);
    public final ObjectSet pending = new ObjectSet();
    private Waiter waiter;

    /** Sets the recomposer's state (ShutDown through PendingWork). */
    public final void setState(ExecutorState value) {
        synchronized (lock) {
            state.setValue(value);
        }
    }

    /** Parks the work loop until changes arrive; null clears it. */
    public final void setWaiter(Waiter value) {
        synchronized (lock) {
            this.waiter = value;
        }
    }

    /**
     * The parked work loop when there is work for it (pending changes), else null; taking it
     * clears it so a later change does not resume it twice. Called with lock held.
     */
    public final Waiter takeWaiter() {
        // With nothing pending, the waiter stays parked and is not cleared, so an empty change set
        // never wakes the loop.
        if (pending.isEmpty()) {
            return null;
        }
        Waiter taken = this.waiter;
        this.waiter = null;
        // The state moves to PendingWork only when a waiter was actually taken and the current
        // state is Idle or later in the enum order; an earlier state such as Inactive keeps its
        // value.
        if (taken != null && ((ExecutorState) state.getValue()).compareTo(ExecutorState.Idle) >= 0) {
            state.setValue(ExecutorState.PendingWork);
        }
        return taken;
    }
}
