/*
 * Only the value sits in a state object from StateFactory, read through getValue. The other fields
 * are public plain fields with no guard.
 */
package unnamed;

/**
 * The state of a running animation (Compose's AnimationState): the type converter, the current
 * value (observable), its velocity vector, the frame times and whether it runs. Subclasses (the
 * keyframe animation states) use the empty constructor.
 */
public class AnimationState {
    public CoroutineDispatcher2 typeConverter;
    public ObservableState valueState;
    public Object velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    /**
     * Leaves every field null, 0 or false; a subclass must set typeConverter and valueState before
     * getValue is called.
     */
    protected AnimationState() {
    }

    public AnimationState(CoroutineDispatcher2 typeConverter, Object value, Object velocityVector,
            long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.valueState = StateFactory.mutableStateOf(value);
        this.velocityVector = velocityVector;
        // Long.MIN_VALUE in either time is what the default spec passes for a run that has not
        // started.
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public Object getValue() {
        return valueState.getValue();
    }
}
