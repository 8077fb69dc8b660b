/*
 * One shared zero-length array; since it has no elements, sharing it among exceptions exposes
 * nothing that can change.
 */
package unnamed;

/** Holds the empty stack trace that stack-free cancellation exceptions (kind 2) install. */
public final class TraceHolder {
    public static final StackTraceElement[] STACK_TRACE = new StackTraceElement[0];

    private TraceHolder() {
    }
}
