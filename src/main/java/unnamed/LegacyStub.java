/*
 * set is the only writer of value here; its result tells whether the result was taken.
 */
package unnamed;

/**
 * The pending result of a custom command sent through the legacy media session: a future whose
 * value (a session result) is set once the session answers.
 */
public final class LegacyStub extends FutureValue {
    /** Sets the result once; a later call leaves the first result. */
    public boolean set(Object result) {
        // null is refused because a null value would read as still unset, and a later set could
        // then overwrite it.
        if (value != null || result == null) {
            return false;
        }
        value = result;
        return true;
    }
}
