/*
 * Observable value that follows a transition's target: the mapper turns each target state into a
 * value, and finish writes it straight into the observed value, so readers see a jump with no
 * in-between values.
 */
package unnamed;

/**
 * One animation of a ListState transition (a transition animation state): its value is what
 * readers draw with; for each target state of the transition it takes the value targetValueOf
 * gives, and finish() settles it there.
 */
public class ListChangeCallback extends ObservableState {
    public final kotlin.jvm.functions.Function1 targetValueOf;
    public Object targetValue;
    public long durationNanos;

    public ListChangeCallback(Object initialValue, kotlin.jvm.functions.Function1 targetValueOf) {
        super(initialValue);
        this.targetValueOf = targetValueOf;
        this.targetValue = initialValue;
    }

    /** The transition is going to targetState: the target value follows. */
    public void retarget(Object targetState) {
        // The mapper runs before finish, so finish always writes the value for this targetState.
        targetValue = targetValueOf.invoke(targetState);
        finish();
    }

    public void finish() {
        setValue(targetValue);
    }
}
