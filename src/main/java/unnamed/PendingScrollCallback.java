/*
 * Clears the pending request and the highlight once the scroll lands; every variant value takes
 * the same path through invoke.
 */
package unnamed;

/**
 * Runs when a queued scroll to a pending location has landed (variant 0: a text offset, 1: a
 * fraction of the chapter): the pending request is consumed (cleared when the state still holds
 * it) and the search highlight it replaces is dropped.
 */
public final class PendingScrollCallback implements Action {
    public final CacheResult pending;
    public final MutableState pendingState;
    public final MutableState highlightState;
    public final int variant;

    public PendingScrollCallback(CacheResult pending, MutableState pendingState, MutableState highlightState, int variant) {
        this.pending = pending;
        this.pendingState = pendingState;
        this.highlightState = highlightState;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
            default:
                // The check is by identity: a newer request stored in the meantime is a different
                // object and survives, while the highlight is cleared in every case.
                if (pendingState.getValue() == pending) {
                    pendingState.setValue(null);
                }
                highlightState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
