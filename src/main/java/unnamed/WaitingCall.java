/*
 * Mutable holder for the one pending continuation a call waits on.
 */
package unnamed;

/**
 * A call waiting on a suspended continuation (ActionHandler kind 5 is its cancellation handler):
 * pending is the waiter, failed with the cause at most once and then cleared.
 */
public final class WaitingCall {
    public PendingContinuation pending;
}
