/*
 * Two stateless helpers: a constant copied from ScopeFactory.WAITING_CHILDREN when the class
 * loads, and unboxState, which returns its argument unchanged.
 */
package unnamed;

/**
 * Job-state helpers for code that completes a job by hand: COMPLETING_WAITING_CHILDREN is what
 * makeCompletingOnce answers while children still run, and unboxState gives the value of a final
 * state (the program's jobs store final values unboxed, so it is the state itself).
 */
public final class JobHelpers {
    public static final Object COMPLETING_WAITING_CHILDREN = ScopeFactory.WAITING_CHILDREN;

    private JobHelpers() {
    }

    public static Object unboxState(Object state) {
        return state;
    }
}
