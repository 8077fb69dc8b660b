/*
 * One class holds either kind of scroll request. The first constructor fills the list fields and
 * leaves the bounds fields null; the second fills boundsProvider and continuation and sets id 0,
 * index -1 and fraction 0. toString tells the kinds apart by whether boundsProvider is set.
 */
package unnamed;

/**
 * A request to scroll. A list's pending scroll to an item: its id (later requests replace earlier
 * ones), the item index, the fraction of the item to bring to the top (0..1) and what to run once
 * done. A container's bring-into-view request: the bounds to show (read when the request is
 * served; null bounds need no scroll) and the continuation that resumes the waiting caller.
 */
public final class ScrollRequest {
    public final long id;
    public final int index;
    public final float fraction;
    public final Action onDone;
    public final Action boundsProvider;
    public final Continuation continuation;

    public ScrollRequest(long id, int index, float fraction, Action onDone) {
        this.id = id;
        this.index = index;
        this.fraction = fraction;
        this.onDone = onDone;
        this.boundsProvider = null;
        this.continuation = null;
    }

    public ScrollRequest(Action boundsProvider, Continuation continuation) {
        this.id = 0L;
        this.index = -1;
        this.fraction = 0.0F;
        this.onDone = null;
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    @Override
    public String toString() {
        // Invokes boundsProvider, so the printed bounds are the ones current at the time of
        // printing.
        return boundsProvider != null ? "ScrollRequest(bounds=" + boundsProvider.invoke() + ')'
                : "ScrollRequest(id=" + id + ", index=" + index + ", fraction=" + fraction + ')';
    }
}
