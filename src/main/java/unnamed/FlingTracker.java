/*
 * Keeps a position in step with a focus target by feeding values to a ReaderSession. onProgress
 * dispatches a position and records it as the anchor. onBufferChanged accumulates deltas and
 * commits a corrected position once applyRange accepts it. onStart and onCancel notify the session
 * that work is finished and reset the anchor. In onBufferChanged, onStart and onCancel, the
 * session is only touched when it contains the value read from lengthSource, and focus work is
 * skipped while the target is missing or detached.
 */
package unnamed;

public final class FlingTracker implements TaskCallback {
    /**
     * Holds delta that applyRange has not yet accepted; it carries over between onBufferChanged
     * calls until a range is applied.
     */
    public long accumulated;
    public long anchorValue;

    public final LazyValueProvider lengthSource;
    public long lastValue;

    public SelectionSink direction;
    public final ReaderSession boundsChecker;
    public final LazyValueProvider targetSource;

    public FlingTracker(LazyValueProvider offsetSource, LazyValueProvider focusSource, ReaderSession boundsChecker) {
        this.lengthSource = offsetSource;
        this.targetSource = focusSource;
        this.boundsChecker = boundsChecker;
        // anchorValue and lastValue start at the same constant that onStart and onCancel restore.
        this.anchorValue = 9205357640488583168L;
        this.lastValue = 9205357640488583168L;
        this.accumulated = 0L;
        this.direction = PdfRenderUtil.ALIGN_0;
    }

    @Override
    public void onBufferChanged(long delta) {
        FocusState focusState = (FocusState) this.targetSource.invoke();
        if (focusState == null) {
            return;
        }
        if (!focusState.isAttached()) {
            return;
        }
        long current = ((Number) this.lengthSource.invoke()).longValue();
        ReaderSession boundsChecker = this.boundsChecker;
        if (RangeChecks.containsPosition(boundsChecker, current)) {
            this.accumulated = Toggle.add(this.accumulated, delta);
            // Measures how far the target's offset has moved since the last commit, so the
            // candidate below can compensate for the target's own movement.
            long subtract = Toggle.subtract(focusState.getOffset(0L), this.lastValue);
            // The candidate is the anchor plus the accumulated deltas, less the target movement,
            // combined through the Toggle helpers.
            long subtract2 = Toggle.subtract(Toggle.add(this.anchorValue, this.accumulated), subtract);
            // If applyRange rejects the candidate, nothing is committed and the accumulated delta
            // is kept for the next call.
            if (boundsChecker.applyRange(focusState, subtract2, this.anchorValue, this.direction, true)) {
                this.anchorValue = subtract2;
                this.lastValue = focusState.getOffset(0L);
                this.accumulated = 0L;
            }
        }
    }

    @Override
    public void onProgress(long value, TaskProgressDetail direction) {
        this.direction = (SelectionSink) direction;
        FocusState focusState = (FocusState) this.targetSource.invoke();
        if (focusState != null) {
            // A detached target returns before the accumulated reset below, while a missing target
            // skips the dispatch but still reaches it.
            if (!focusState.isAttached()) {
                return;
            }
            SelectionSink direction2 = this.direction;
            this.boundsChecker.dispatchPosition(focusState, value, direction2, true);
            this.anchorValue = value;
            this.lastValue = focusState.getOffset(0L);
        }
        long current = ((Number) this.lengthSource.invoke()).longValue();
        ReaderSession boundsChecker = this.boundsChecker;
        // Clears pending delta so the next onBufferChanged starts from the new anchor.
        if (RangeChecks.containsPosition(boundsChecker, current)) {
            this.accumulated = 0L;
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onStart() {
        long current = ((Number) this.lengthSource.invoke()).longValue();
        ReaderSession boundsChecker = this.boundsChecker;
        if (RangeChecks.containsPosition(boundsChecker, current)) {
            // onStart and onCancel act identically, and neither clears accumulated.
            boundsChecker.notifyFinished();
        }
        this.anchorValue = 9205357640488583168L;
        this.lastValue = 9205357640488583168L;
    }

    @Override
    public void onCancel() {
        long current = ((Number) this.lengthSource.invoke()).longValue();
        ReaderSession boundsChecker = this.boundsChecker;
        if (RangeChecks.containsPosition(boundsChecker, current)) {
            boundsChecker.notifyFinished();
        }
        this.anchorValue = 9205357640488583168L;
        this.lastValue = 9205357640488583168L;
    }

    @Override
    public void onPause() {
    }
}
