/*
 * A Failure that also keeps its exception in field a; equality, hashing and toString are all based
 * on a.
 */
package unnamed;

import java.io.Serializable;

/**
 * A failed result (a Failure, so ResultUtils.exceptionOrNull reads it): a is
 * the exception, stored in place of a value.
 */
public final class ResultFailureValue extends Failure implements Serializable {
    public final Throwable a;

    public ResultFailureValue(Throwable exception) {
        super(exception);
        this.a = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Throwable does not override equals, so unless a subclass does, two failures match only
        // when they hold the same exception instance.
        return other instanceof ResultFailureValue && java.util.Objects.equals(a, ((ResultFailureValue) other).a);
    }

    @Override
    public int hashCode() {
        // A null exception hashes to 0, consistent with Objects.equals treating two nulls as
        // equal.
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ')';
    }
}
