/*
 * Captures one touch so it can be replayed later as a Function0. invoke forwards the stored values
 * to PageTurner.dispatchTouch and returns Unit.INSTANCE as its result.
 */
package unnamed;

/**
 * A queued touch of the page turner: when its turn comes it dispatches the touch (action, x, y,
 * event time) to the turner as if it had just arrived.
 */
public final class TouchStep implements Function0 {
    public final PageTurner turner;
    public final int action;
    public final float x;
    public final float y;
    public final long time;

    public TouchStep(PageTurner turner, int action, float x, float y, long time) {
        this.turner = turner;
        this.action = action;
        this.x = x;
        this.y = y;
        this.time = time;
    }

    @Override
    public final Object invoke() {
        // The argument order differs from the constructor: dispatchTouch takes x and y before the
        // action.
        this.turner.dispatchTouch(this.x, this.y, this.action, this.time);
        return Unit.INSTANCE;
    }
}
