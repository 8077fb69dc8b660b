/*
 * Models a state transition whose animations finish at once. animateTo sets a new target and
 * retargets each listener, and isRunning compares current with target, recursing into children.
 * compute gives the longest duration across listeners and nested transitions. reset finishes
 * everything depth-first and only then copies target into current. Content always composes for the
 * target state, never the current one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A transition between states (the UI runtime's Transition): current is the state it is in,
 * targetState the one it goes to; children are nested transitions and listeners its animation
 * states (ListChangeCallback). Animations here settle at once: finishing the transition
 * (reset) makes the target current and snaps every animation to its target value.
 */
public class ListState {
    public final ObservableState current;
    public final ObservableState targetState;
    /**
     * Both lists start empty and nothing in this class adds to them; every recursive query and
     * reset walks them.
     */
    public final ArrayList<ListState> children = new ArrayList<>();
    public final ArrayList<ListChangeCallback> listeners = new ArrayList<>();
    public final String label;
    /** The transition this one is nested in, or this one at the top. */
    public Object host;

    public ListState(Object initialState, String label) {
        this.current = new ObservableState(initialState);
        this.targetState = new ObservableState(initialState);
        this.label = label;
        // host starts as the transition itself, so it refers to itself until something assigns
        // another value.
        this.host = this;
    }

    public Object getCurrentState() {
        return current.getValue();
    }

    public Object getTargetState() {
        return targetState.getValue();
    }

    public boolean isRunning() {
        // Objects.equals counts two null states as equal, so a transition with null current and
        // target is settled unless a child is running.
        if (!Objects.equals(current.getValue(), targetState.getValue())) return true;
        for (ListState child : children) if (child.isRunning()) return true;
        return false;
    }

    public Segment getSegment() {
        return new Segment(current.getValue(), targetState.getValue());
    }

    /** Starts going to a new target; the animations take their values for it. */
    public void animateTo(Object target) {
        // Asking for the target already set returns early, so the listeners are not retargeted for
        // it again.
        if (Objects.equals(targetState.getValue(), target)) return;
        targetState.setValue(target);
        for (ListChangeCallback animation : listeners) animation.retarget(target);
    }

    /** The total duration in nanoseconds: the longest of its animations and children. */
    public long compute() {
        long total = 0L;
        // With no animations and no children the result is 0. For example, animations of 300 and
        // 500 ns plus a child of 800 ns give 800.
        for (ListChangeCallback animation : listeners) total = Math.max(total, animation.durationNanos);
        for (ListState child : children) total = Math.max(total, child.compute());
        return total;
    }

    /** Ends the transition: the target becomes current and every animation sits at its target. */
    public void reset() {
        for (ListChangeCallback animation : listeners) animation.finish();
        for (ListState child : children) child.reset();
        // Current is written last, after listeners and children finish, so isRunning stays true
        // until this step.
        current.setValue(targetState.getValue());
    }

    /** Composes content for the state the transition is going to. */
    public void Content(Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1151418413);
        ((kotlin.jvm.functions.Function3) content).invoke(targetState.getValue(), composer, 0);
        composer.endGroup(false);
    }

    /** The pair of states a transition goes between. */
    public static final class Segment {
        public final Object initialState;
        public final Object targetState;

        public Segment(Object initialState, Object targetState) {
            this.initialState = initialState;
            this.targetState = targetState;
        }

        public boolean matches(Object initial, Object target) {
            // Order matters: the first argument is tested against initialState and the second
            // against targetState.
            return Objects.equals(initial, initialState) && Objects.equals(target, targetState);
        }
    }
}
