/*
 * Holds a running animation's value, velocity and running flag as observable state, so readers
 * recompose as they change, and lets the per-frame block stop the animation through
 * cancelAnimation, which clears the flag before it calls the optional cancel callback.
 */
package unnamed;

/**
 * The scope of a running float animation (a fling's decay), as its per-frame block sees it: the
 * current value (valueState) and velocity, and cancelAnimation, which stops it where it is
 * (isRunning turns false and the driver's onCancel runs).
 */
public final class SliderController {
    public final ObservableState valueState;
    public final ObservableState velocityState;
    /**
     * Starts true because a controller is only built for an animation that is already running.
     */
    public final ObservableState isRunning = StateFactory.mutableStateOf(Boolean.TRUE);
    private final Action onCancel;

    public SliderController(float initialValue, float initialVelocity, Action onCancel) {
        this.valueState = StateFactory.mutableStateOf(initialValue);
        this.velocityState = StateFactory.mutableStateOf(initialVelocity);
        this.onCancel = onCancel;
    }

    public final Object getVelocity() {
        return this.velocityState.getValue();
    }

    public final void cancelAnimation() {
        // The guard stops repeat calls from doing anything: while isRunning stays false, onCancel
        // runs at most once however often this is called.
        if (Boolean.TRUE.equals(this.isRunning.getValue())) {
            this.isRunning.setValue(Boolean.FALSE);
            // onCancel may be null, and then cancelling only clears the flag.
            if (this.onCancel != null) {
                this.onCancel.invoke();
            }
        }
    }
}
