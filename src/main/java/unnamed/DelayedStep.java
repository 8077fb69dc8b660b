/*
 * invoke reads turner.touchStartX when the step runs, not when the step is built, so it measures
 * against the touch start as it stands at that moment.
 */
package unnamed;

/**
 * The page a queued touch step turns toward, asked before the step runs: 1 for the next page
 * (the finger moved left of where the touch started), -1 for the previous one (moved right),
 * 0 when it has not moved sideways or the step is not a move or up.
 */
public final class DelayedStep implements Function0 {
    public final int action;
    public final PageTurner turner;
    public final float x;

    public DelayedStep(int action, PageTurner turner, float x) {
        this.action = action;
        this.turner = turner;
        this.x = x;
    }

    @Override
    public final Object invoke() {
        if (this.action != android.view.MotionEvent.ACTION_MOVE && this.action != android.view.MotionEvent.ACTION_UP) {
            return 0;
        }
        // Example: with touchStartX 150, x 100 gives dx -50 and so 1 (next page); x 180 gives 30
        // and so -1; x exactly 150 gives 0.
        float dx = this.x - this.turner.touchStartX;
        return dx < 0.0f ? 1 : dx > 0.0f ? -1 : 0;
    }
}
