/*
 * Gives implementers a single abstract method to write, handleMessage, while callers may use
 * either it or handle, which forwards both arguments unchanged.
 */
package unnamed;

/**
 * Target of player messages: handleMessage receives a message type and its payload.
 */
public interface PlayerMessageTarget {
    void handleMessage(int messageType, Object message);

    /** handleMessage under the name a message's delivery (ListenerHolder2, DispatchTask6 kind 0) calls. */
    default void handle(int messageType, Object message) {
        handleMessage(messageType, message);
    }
}
