/*
 * A single public, mutable field; a new instance starts with pending null.
 */
package unnamed;

/**
 * The state of a message that may carry a pending action (MessageDispatchLambda kind 0 fills in
 * the action's range and replaces it); null when none waits.
 */
public final class MessageState {
    public PendingAction pending;
}
