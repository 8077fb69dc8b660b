/*
 * Holds the mutable state shared by animated content's transitions but computes nothing itself, so
 * its readers and writers must agree on the packed size and the map contents.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The scope of animated content's transitions (Compose's AnimatedContentTransitionScope, read by
 * TransitionValueLambda): the tracker of the content's states with the size measured for each,
 * the size measured for the current state (measuredSize, -9223372034707292160 while unmeasured)
 * and the size transform in effect (sizeTransformState holds a SizeTransformSpec or null).
 */
public final class ContentTransitionScope {
    /** The states animated content moves between: the current one and each state's size. */
    public static final class StateTracker {
        public final MutableState current;
        /**
         * LinkedHashMap keeps states in insertion order; the values are untyped, so readers cast
         * them.
         */
        public final Map sizeMap = new LinkedHashMap();

        public StateTracker(MutableState current) {
            this.current = current;
        }

        public Object currentState() {
            // Reads through the state object, so each call sees the latest value.
            return current.getValue();
        }
    }

    public final StateTracker stateTracker;
    public final MutableState sizeTransformState;
    public long measuredSize = -9223372034707292160L;

    public ContentTransitionScope(StateTracker stateTracker, MutableState sizeTransformState) {
        this.stateTracker = stateTracker;
        this.sizeTransformState = sizeTransformState;
    }
}
