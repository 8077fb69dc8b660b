package unnamed;

/**
 * Root of the message types.
 */
public abstract class BaseMessage {
}
