/*
 * Holds at most one animation per instance: data stays null until the first animate call and is
 * reused after that.
 */
package unnamed;

/**
 * An animation of a ListState that is made when first asked for (a deferred animation): animate
 * creates its animation state on the first call, registers it with the transition, and on every
 * call points it at the value targetValueOf gives for the transition's target state.
 */
public class ListItemCallback {
    public final ListState transition;
    public final Object converter;
    public ListChangeCallback data;

    public ListItemCallback(ListState transition, Object converter) {
        this.transition = transition;
        this.converter = converter;
    }

    public ListChangeCallback animate(Object transitionSpec, Object initialValue, Object initialVelocity, Object targetValueOf) {
        kotlin.jvm.functions.Function1 target = (kotlin.jvm.functions.Function1) targetValueOf;
        if (data == null) {
            // An explicit initialValue wins; a null one falls back to the value for the current
            // state. Later calls ignore initialValue, since data is already set.
            Object start = initialValue != null ? initialValue : target.invoke(transition.getCurrentState());
            data = new ListChangeCallback(start, target);
            transition.listeners.add(data);
        }
        // Runs on every call, so the value always ends at the target state's value, even when the
        // target changes between calls.
        data.retarget(transition.getTargetState());
        return data;
    }
}
