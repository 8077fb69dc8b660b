/*
 * The no-argument invoke serves the touch variants and casts target to the handler type. The
 * one-argument invoke serves the slider and reads only flipMode, onUpdate, onSelect and maxIndex,
 * whatever the variant.
 */
package unnamed;

/**
 * Lambdas of the seek controls, chosen by variant. Variant 3 (ChapterProgressDialog): the
 * progress slider was let go at a value; in scroll mode the value is a fraction, handed to
 * onUpdate within 0..1, in the other modes a page index, rounded and handed to onSelect within
 * 0..maxIndex. Variant 9: a touch handler's long-click semantics action: runs its long-press
 * action (onSeekRequest) and reports it handled. Variant 10: a touch handler's click semantics
 * action: performs the click (drainTouches) and reports it handled.
 */
public final class SeekCallback implements SingleArgFunction, NoArgAction {
    public final int variant;
    public final Object target;
    public final int maxIndex;
    public final FlipMode flipMode;
    public final SingleArgFunction onUpdate;
    public final SingleArgFunction onSelect;

    public SeekCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.maxIndex = 0;
        this.flipMode = null;
        this.onUpdate = null;
        this.onSelect = null;
    }

    public SeekCallback(int maxIndex, int variant, FlipMode flipMode, SingleArgFunction onUpdate, SingleArgFunction onSelect) {
        this.variant = variant;
        this.target = null;
        this.maxIndex = maxIndex;
        this.flipMode = flipMode;
        this.onUpdate = onUpdate;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 9: {
                Action0 action = ((PageTouchHandler) target).onSeekRequest;
                if (action != null) {
                    action.invoke();
                }
                // The event is reported as handled even when there is no long-press action.
                return Boolean.TRUE;
            }
            default: {
                ((BaseTouchHandler) target).drainTouches();
                return Boolean.TRUE;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        float progress = ((Number) value).floatValue();
        if (flipMode == FlipMode.Scroll) {
            // For example, 1.3 arrives as 1.0 and -0.2 as 0.0.
            onUpdate.invoke(ColorUtilsKt.clamp(progress, 0.0f, 1.0f));
        } else {
            // The value is rounded, then clamped to 0..maxIndex. With maxIndex 9, 3.6 selects 4
            // and 12.2 selects 9; a negative maxIndex is treated as 0.
            onSelect.invoke(ColorUtilsKt.clamp(MathUtil.round(progress), 0, Math.max(0, maxIndex)));
        }
        return Unit.INSTANCE;
    }
}
