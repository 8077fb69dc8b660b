package unnamed;

/**
 * Target of player messages: b receives a message type and its payload.
 */
public interface hm3 {
    void b(int messageType, Object message);
}
