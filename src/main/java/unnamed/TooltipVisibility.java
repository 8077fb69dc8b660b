/*
 * Pairs an observable flag with a shared mutex; show and dismiss keep the two in step, and the two
 * action fields expose them as click callbacks.
 */
package unnamed;

/**
 * A tooltip's state: whether it shows now (an observable state, so the tooltip box recomposes).
 * Showing goes through the shared mutex, so it hides any other tooltip.
 */
public final class TooltipVisibility {
    public final TooltipMutex mutex;
    /**
     * Starts as FALSE, so a new tooltip stays hidden until show is called.
     */
    public final ObservableState visible = new ObservableState(Boolean.FALSE);

    public TooltipVisibility(TooltipMutex mutex) {
        this.mutex = mutex;
    }

    public boolean isVisible() {
        return Boolean.TRUE.equals(visible.getValue());
    }

    public void show() {
        // The mutex goes first, so the previous tooltip is hidden before this one is set visible.
        mutex.show(this);
        visible.setValue(Boolean.TRUE);
    }

    public void dismiss() {
        // The flag is cleared before release, and release only clears the mutex while this state
        // is still its holder.
        visible.setValue(Boolean.FALSE);
        mutex.release(this);
    }

    /** show() as a click callback (a long press on the anchor). */
    public final Action showAction = new Action() {
        @Override
        public Object invoke() {
            show();
            return Unit.INSTANCE;
        }
    };

    /** dismiss() as a click callback (a tap on the tooltip). */
    public final Action dismissAction = new Action() {
        @Override
        public Object invoke() {
            dismiss();
            return Unit.INSTANCE;
        }
    };
}
