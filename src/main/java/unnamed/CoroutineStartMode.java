/*
 * Four start modes; isLazy is the only helper and is true just for LAZY, letting a builder hold
 * back the start until the job is started.
 */
package unnamed;

/**
 * How a coroutine builder starts its block (kotlinx's CoroutineStart, in the same order, since
 * AbstractCoroutine.startCoroutineMode switches on the ordinal): DEFAULT dispatches it at once
 * and can be cancelled before it runs, LAZY starts nothing until the job is started, ATOMIC
 * dispatches it without a cancellation check, UNDISPATCHED runs it on the calling thread up to
 * its first suspension.
 */
public enum CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }
}
