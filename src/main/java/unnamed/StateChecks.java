/*
 * Every method throws IllegalStateException: check and checkState only when the condition is
 * false, unexpectedState and fail always.
 */
package unnamed;

/** Precondition checks that fail with IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean condition) {
        check(condition);
    }

    /** Reports a state value that the caller has no case for. */
    public static void unexpectedState(Object state, String prefix) {
        // The message is the prefix followed by the state's string form, so a null state gives the
        // prefix plus "null".
        throw new IllegalStateException(prefix + state);
    }

    /** Reached a state that cannot happen. */
    public static void fail() {
        throw new IllegalStateException();
    }
}
