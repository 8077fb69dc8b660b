package unnamed;

/**
 * A player message on its way (DispatchTask6 kind 0 delivers it): the target (hm3) that
 * handles the message's type and payload.
 */
public final class ListenerHolder2 {
    public final hm3 handler;

    public ListenerHolder2(hm3 handler) {
        this.handler = handler;
    }
}
