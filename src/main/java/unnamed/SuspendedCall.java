/*
 * Extends the program's Continuation with resumeUndispatched, which takes a ResultValue instead of
 * a raw result.
 */
package unnamed;

/**
 * A suspended call waiting for its result: resumeWith resumes it through its dispatcher, and
 * resumeUndispatched resumes it right on the calling thread when that thread already is the
 * right one.
 */
public interface SuspendedCall extends Continuation {
    void resumeUndispatched(ResultValue value);
}
