/*
 * Callback that either applies a scroll delta to the shared ColorScheme2 scroll state or runs a
 * ScrollBlock against its drag state inside a snapshot scope, chosen by caseIndex. The delta path
 * carries sub-pixel fractions between calls, clamps to the offset range and sets the direction
 * flags. It then either snaps to a page found at the shifted position or nudges the fractional
 * offset. Its return value is the part of the delta treated as consumed.
 */
package unnamed;

public final class PdfScrollDragHandler implements ValueCallback3 {
    public final int caseIndex;
    public final ColorScheme2 scrollState;

    public PdfScrollDragHandler(ColorScheme2 scrollState, int i) {
        this.caseIndex = i;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ValueCallback3 readObserver = null;
        PageSlot pageSlot = null;
        ColorScheme2 state = this.scrollState;
        // caseIndex 0 expects a Float delta; every other value expects a ScrollBlock, and a wrong
        // type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                Float delta = (Float) obj;
                float floatValue = delta;
                long startOffset = ImportApplier.currentOffset(state);
                // Adding the stored remainder keeps fractions from being lost: if f is 3.1 and
                // roundToLong gives 3, then 0.1 carries into the next call.
                float f = floatValue + state.subPixelRemainder;
                long wholeDelta = Dispatchers2.roundToLong(f);
                state.subPixelRemainder = f - wholeDelta;
                // Tiny deltas only update the sub-pixel remainder
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    long target = startOffset + wholeDelta;
                    // Example: start 95, range up to 100 and whole delta 8 give target 103,
                    // clamped 100, consumed 5 and wasClamped true.
                    long clamped = MathUtils.coerceIn(target, state.minOffset, state.maxOffset);
                    boolean wasClamped = target != clamped;
                    long consumed = clamped - startOffset;
                    state.lastDelta = (float) consumed;
                    boolean moved = Math.abs(consumed) != 0;
                    if (moved) {
                        boolean forward = state.lastDelta > 0.0f;
                        MutableState mutableState = state.isForward;
                        mutableState.setValue(Boolean.valueOf(forward));
                        boolean backward = state.lastDelta < 0.0f;
                        MutableState mutableState2 = state.isBackward;
                        mutableState2.setValue(Boolean.valueOf(backward));
                    }
                    // The page lookup uses the negated consumed amount; if a pending page exists
                    // it must also resolve at that shift, and then it is advanced, otherwise no
                    // snap happens.
                    PageSlot currentPage = (PageSlot) state.pages.getValue();
                    int pageDelta = (int) consumed;
                    int pageShift = -pageDelta;
                    PageSlot findPageAt = currentPage.findPageAt(pageShift);
                    if (findPageAt != null) {
                        PageSlot pendingPage = state.pendingPage;
                        if (pendingPage != null) {
                            PageSlot pendingTarget = pendingPage.findPageAt(pageShift);
                            if (pendingTarget != null) {
                                state.pendingPage = pendingTarget;
                                pageSlot = findPageAt;
                            }
                        } else {
                            pageSlot = findPageAt;
                        }
                    }
                    // Snap path: scrolls to the found page using the stored animation spec and
                    // signals pageSettled.
                    if (pageSlot != null) {
                        state.scrollTo(pageSlot, state.animationSpec, true);
                        state.pageSettled.setValue(unit);
                    } else {
                        // Fallback: shift the fractional offset by pageDelta over the scroller
                        // size, using 0 when the size is zero, and cancel any pending job.
                        ColorScheme2.PagePosition scrollTarget = state.scrollTarget;
                        ColorScheme2 scroller = (ColorScheme2) scrollTarget.scroller;
                        FloatState floatState = (FloatState) scrollTarget.offset;
                        float size = scroller.size() != 0 ? (float) pageDelta / scroller.size() : 0.0f;
                        floatState.set(floatState.get() + size);
                        Gravity gravity = (Gravity) state.pendingJob.getValue();
                        if (gravity != null) {
                            gravity.cancel();
                        }
                    }
                    // Clamped deltas report only what was applied; unclamped and tiny deltas
                    // report the input unchanged.
                    floatValue = wasClamped ? (float) consumed : floatValue;
                }
                return floatValue;
            default:
                ScrollBlock scrollBlock = (ScrollBlock) obj;
                // The current snapshot and its read observer are saved so the finally block can
                // restore them even if the block throws.
                SnapshotState currentSnapshot = ContentComponents.currentSnapshot();
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.readObserver();
                }
                SnapshotState enterSnapshot = ContentComponents.enterSnapshot(currentSnapshot);
                try {
                    scrollBlock.run(state.dragState);
                    return unit;
                } finally {
                    ContentComponents.restoreSnapshot(currentSnapshot, enterSnapshot, readObserver);
                }
        }
    }
}
