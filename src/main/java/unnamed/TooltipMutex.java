/*
 * Tracks at most one shown state; the methods are synchronized, so concurrent shows still leave a
 * single winner.
 */
package unnamed;

/**
 * The mutex that lets one tooltip show at a time (the global tooltip mutator mutex): showing a
 * tooltip dismisses the one shown before.
 */
public final class TooltipMutex {
    private TooltipVisibility shown;

    public synchronized void show(TooltipVisibility state) {
        TooltipVisibility previous = shown;
        shown = state;
        if (previous != null && previous != state) {
            // dismiss calls back into release, which re-enters the lock; since shown already holds
            // the new state, release leaves it in place.
            previous.dismiss();
        }
    }

    public synchronized void release(TooltipVisibility state) {
        // Only the current holder can clear the slot, so a late dismiss of an older tooltip does
        // not clear a newer one.
        if (shown == state) {
            shown = null;
        }
    }
}
