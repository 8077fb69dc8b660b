/*
 * initialState and targetState default to getFirst and getSecond, so implementers supply only
 * those two.
 */
package unnamed;

/**
 * Two values in order, as a pair (getFirst, getSecond) or as a transition segment from its
 * initial state (the first) to its target state (the second).
 */
public interface Tuple {
    Object getFirst();

    Object getSecond();

    default Object initialState() {
        return getFirst();
    }

    default Object targetState() {
        return getSecond();
    }

    /** Whether this segment goes from initial to target. */
    default boolean isTransition(Object initial, Object target) {
        // Objects.equals lets null states match, so isTransition(null, x) is true when the initial
        // state is null and the target equals x.
        return java.util.Objects.equals(initial, initialState()) && java.util.Objects.equals(target, targetState());
    }
}
