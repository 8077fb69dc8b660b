/*
 * One click moves the holder's value one step back or forward, clamps it to its range, stores it,
 * and then reports it through the callback for the current mode.
 */
package unnamed;

/**
 * The progress panel's back (variant 0) and next (variant 1) buttons. In scroll mode the progress
 * is a fraction and a step is one shown percent (0.01, within 0..1), handed to onUpdate; in the
 * other modes it is a page index and a step is one page (within 0..maxIndex), handed to onSelect.
 * The holder takes the new value either way.
 */
public final class ChapterProgressUpdater implements NoArgAction {
    public final FlipMode flipMode;
    public final SingleArgFunction onUpdate;
    public final int maxIndex;
    public final SingleArgFunction onSelect;
    public final ProgressHolder progress;
    public final int variant;

    public ChapterProgressUpdater(FlipMode flipMode, SingleArgFunction onUpdate, int maxIndex, SingleArgFunction onSelect, ProgressHolder progress, int variant) {
        this.flipMode = flipMode;
        this.onUpdate = onUpdate;
        this.maxIndex = maxIndex;
        this.onSelect = onSelect;
        this.progress = progress;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        int direction = this.variant == 0 ? -1 : 1;
        if (this.flipMode == FlipMode.Scroll) {
            // Scroll steps add or subtract 0.01 and clamp the result: next from 0.995 gives 1.0,
            // and back from 0.004 gives 0.0.
            float fraction = ColorUtilsKt.clamp(this.progress.get() + direction * 0.01f, 0.0f, 1.0f);
            this.progress.set(fraction);
            this.onUpdate.invoke(fraction);
        } else {
            // A page step moves one page within 0..maxIndex: from page 3, back gives 2 and next
            // gives 4, while next from page 9 with maxIndex 9 stays at 9. A negative maxIndex is
            // raised to 0, so the page then stays at 0.
            int page = ColorUtilsKt.clamp(MathUtil.round(this.progress.get()) + direction, 0, Math.max(0, this.maxIndex));
            this.progress.set(page);
            this.onSelect.invoke(page);
        }
        return Unit.INSTANCE;
    }
}
