/*
 * Scroll-like state for an indexed position. It keeps the current index, offsets and a limit in
 * int state cells, and forwards dragging and scrolling to a DragStateHolder fed by a DeltaCallback
 * on this object. The start and end flags are derived values built from ProgressCondition 0 and 1,
 * read on demand by atStart and atEnd. SAVER pairs ValueSaver 25 with ValueMapper 4, which
 * restores a ProgressState from a saved Integer index.
 */
package unnamed;

public final class ProgressState implements DragHandler {
    public static final CompanionData SAVER;
    public final IntStateCell currentIndex;

    public final IntStateCell pendingOffset;
    public float fraction;
    public final IntStateCell offset;
    public final LazyValue2 dragging;
    public final EventChannelHolder events;

    public final IntStateCell limit;

    public final DragStateHolder scroller;

    public final DerivedValue isAtStart;

    public final DerivedValue isAtEnd;

    static {
        ValueSaver valueSaver = new ValueSaver(25);
        ValueMapper valueMapper = new ValueMapper(4);
        SAVER = new CompanionData(valueSaver, 21, valueMapper);
    }

    public ProgressState(int initialIndex) {
        this.currentIndex = new IntStateCell(initialIndex);
        this.offset = new IntStateCell(0);
        this.pendingOffset = new IntStateCell(0);
        this.dragging = ColorUtils.stateOf(Boolean.FALSE);
        this.events = new EventChannelHolder();
        // The limit starts at Integer.MAX_VALUE, the largest int.
        this.limit = new IntStateCell(Integer.MAX_VALUE);
        this.scroller = new DragStateHolder(new DeltaCallback(21, this));
        // Derived values recompute only when the state they read changes, so atStart and atEnd
        // stay current without manual updates.
        this.isAtStart = ColorUtils.derivedOf(new ProgressCondition(this, 0));
        this.isAtEnd = ColorUtils.derivedOf(new ProgressCondition(this, 1));
    }

    @Override // unnamed.DragHandler
    public final boolean isBusy() {
        return this.scroller.isBusy();
    }

    @Override // unnamed.DragHandler
    public final boolean atEnd() {
        return ((Boolean) this.isAtEnd.getValue()).booleanValue();
    }

    @Override // unnamed.DragHandler
    public final boolean atStart() {
        return ((Boolean) this.isAtStart.getValue()).booleanValue();
    }

    @Override // unnamed.DragHandler
    public final Object scroll(ScrollPriority priority, PairCallback block, SuspendContinuation continuation) {
        Object result = this.scroller.scroll(priority, block, continuation);
        // Any outcome other than the COROUTINE_SUSPENDED marker becomes the unit value. The marker
        // passes through so that the caller suspends.
        return result != CoroutineState.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : result;
    }

    @Override // unnamed.DragHandler
    public final float dispatchDelta(float delta) {
        return this.scroller.dispatchDelta(delta);
    }

    public final Object scrollToItem(int targetIndex, CoroutineLambda continuation) {
        // Turns the target into a step relative to the current index. From index 3, target 7
        // passes 4 and target 1 passes -2.
        return ReaderUiHelpers.awaitFloatValue(this, targetIndex - this.currentIndex.getInt(), continuation);
    }
}
