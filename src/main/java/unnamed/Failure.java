/*
 * Wraps the exception of a failed computation. It is serializable and compares by its exception.
 */
package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a Result (Kotlin's Result.Failure): the value slot of a Result holds this
 * when the computation threw. FailureResult and ResultFailure are other names for it and extend
 * it, so `instanceof Failure` recognises every failure.
 */
public class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Because the check is instanceof Failure rather than an exact class match, any Failure
        // subclass can equal any other that holds an equal exception.
        return other instanceof Failure && EqualityUtils.areEqual(exception, ((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ')';
    }
}
