/*
 * Holds the mutable bounds and progress flags of one animated float and publishes its current
 * value through an observable state. setPlayTime is the only method here that writes value or
 * completed. started is a public field that nothing here sets.
 */
package unnamed;

/**
 * The state of one float animation inside a repeating transition: its current range (from, to),
 * the running pass, the transition it belongs to (whose dirty flag asks it to refresh its
 * children), whether it has started and finished, and its current value as a state. setPlayTime
 * moves the value to the given point of the pass.
 */
public class RangeAnimationState {
    public final Tracker tracker;
    public Float from;
    public Float to;
    public RangeAnimation animation;
    public boolean started;
    public boolean completed;
    public final ObservableState value;

    public RangeAnimationState(Tracker tracker, Float from, Float to, RangeAnimation animation) {
        this.tracker = tracker;
        this.from = from;
        this.to = to;
        this.animation = animation;
        // value starts at from, not at the animation's initial value, and stays there until the
        // first setPlayTime.
        this.value = StateFactory.mutableStateOf(from);
    }

    /** Shows the value at fraction (0..1) of the running pass; 1 marks the pass complete. */
    public final void setPlayTime(float fraction) {
        this.value.setValue(this.animation.valueAt(fraction));
        // Recomputed on every call, so moving back below 1 clears completed again.
        this.completed = fraction >= 1.0f;
    }

    /** The transition that owns the animations; dirty is set when one of them changes range. */
    public static final class Tracker {
        /**
         * Starts as false.
         */
        public final ObservableState dirty = StateFactory.mutableStateOf(Boolean.FALSE);
    }
}
