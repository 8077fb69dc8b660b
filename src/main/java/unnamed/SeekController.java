/*
 * Drives a position-range selection on a reader session, using a supplier for the current focus
 * state and an optional supplier for a limit. start dispatches the first position and records it
 * in lastPosition. dragTo, extendTo and extendDragTo then apply a range from lastPosition to the
 * new position and move lastPosition forward only when applyRange returns true. finish notifies
 * the tracker, and isWithinLimit gates or reports each step against the limit.
 */
package unnamed;

public final class SeekController implements SeekTracker {

    public final Action limitProvider;
    public final ReaderSession tracker;
    public final Action sessionProvider;
    public long lastPosition;

    public SeekController(LazyValueProvider lazyValueProvider, ReaderSession readerSession, Action action) {
        this.limitProvider = lazyValueProvider;
        this.tracker = readerSession;
        this.sessionProvider = action;
        this.lastPosition = 0;
    }

    @Override
    public final boolean extendTo(long position) {
        // With no focus state, extendTo and dragTo return true, while start and extendDragTo
        // return false.
        FocusState session = (FocusState)this.sessionProvider.invoke();
        if (session == null) {
            return true;
        }
        if (!session.isAttached()) {
            return false;
        }
        // The limit is checked before anything is applied, so once past the limit the range is not
        // extended and false is returned.
        if (!this.isWithinLimit()) {
            return false;
        }
        long prev = this.lastPosition;
        // Both extend calls use ALIGN_0, whereas dragTo and start use the mode the caller passes.
        SeekMode mode = PdfRenderUtil.ALIGN_0;
        if (this.tracker.applyRange(session, position, prev, mode, false)) {
            this.lastPosition = position;
        }
        return true;
    }

    @Override
    public final void finish() {
        this.tracker.notifyFinished();
    }

    @Override
    public final boolean start(long position, SeekMode mode, int n) {
        FocusState session = (FocusState)this.sessionProvider.invoke();
        if (session == null) {
            return false;
        }
        if (!session.isAttached()) {
            return false;
        }
        // lastPosition is set whatever the dispatch does, and the limit check is reported only
        // after the dispatch.
        this.tracker.dispatchPosition(session, position, mode, false);
        this.lastPosition = position;
        return this.isWithinLimit();
    }

    @Override
    public final boolean dragTo(long position, SeekMode mode) {
        FocusState session = (FocusState)this.sessionProvider.invoke();
        if (session == null) {
            return true;
        }
        if (!session.isAttached()) {
            return false;
        }
        if (!this.isWithinLimit()) {
            return false;
        }
        if (this.tracker.applyRange(session, position, this.lastPosition, mode, false)) {
            this.lastPosition = position;
        }
        return true;
    }

    @Override
    public final boolean extendDragTo(long position) {
        FocusState session = (FocusState)this.sessionProvider.invoke();
        if (session == null) {
            return false;
        }
        if (!session.isAttached()) {
            return false;
        }
        long prev = this.lastPosition;
        SeekMode mode = PdfRenderUtil.ALIGN_0;
        if (this.tracker.applyRange(session, position, prev, mode, false)) {
            this.lastPosition = position;
        }
        // Unlike extendTo, the range is applied first and the limit is only reported afterwards.
        return this.isWithinLimit();
    }

    public final boolean isWithinLimit() {
        Action provider = this.limitProvider;
        // Without a limit supplier every position counts as within the limit.
        if (provider == null) {
            return true;
        }
        long limit = ((Number)provider.invoke()).longValue();
        return RangeChecks.containsPosition(this.tracker, limit);
    }
}
