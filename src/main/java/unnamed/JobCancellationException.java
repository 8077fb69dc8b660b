/*
 * Cancellation exception tied to a Job that compares equal by message, job and cause, and records
 * no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) object;
        // All three parts use the null-tolerant comparison.
        return EqualityUtils.areEqual(jobCancellationException.getMessage(), getMessage()) &&

                EqualityUtils.areEqual(jobCancellationException.job, this.job) &&

                EqualityUtils.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public Throwable fillInStackTrace() {
        // Stores an empty stack trace instead of walking the current stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public int hashCode() {
        // Requires a non-null message and job; a null cause adds 0.
        int hashCode = getMessage().hashCode();
        return ((((hashCode * 31) + this.job.hashCode()) * 31) + (getCause() != null ? getCause().hashCode() : 0));
    }

    @Override
    public String toString() {
        // Appends the job after the standard exception text.
        return super.toString() + "; job=" + this.job;
    }
}
