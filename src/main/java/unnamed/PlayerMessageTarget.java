package unnamed;

/**
 * Target of player messages: b receives a message type and its payload.
 */
public interface PlayerMessageTarget {
    void b(int messageType, Object message);

    /** b under the name a message's delivery (ListenerHolder2, DispatchTask6 kind 0) calls. */
    default void handle(int messageType, Object message) {
        b(messageType, message);
    }
}
