/*
 * Immutable carrier that wraps one Throwable in a final field.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable cause;

    public FailureHolder(Throwable th) {
        this.cause = th;
    }
}
