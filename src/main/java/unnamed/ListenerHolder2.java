/*
 * Holds only the target, fixed at construction, and has no methods of its own.
 */
package unnamed;

/**
 * A player message on its way (DispatchTask6 kind 0 delivers it): the target (PlayerMessageTarget) that
 * handles the message's type and payload.
 */
public final class ListenerHolder2 {
    public final PlayerMessageTarget handler;

    public ListenerHolder2(PlayerMessageTarget handler) {
        this.handler = handler;
    }
}
