package unnamed;

/**
 * Root of the delegate objects; NoOpDelegate is the one that does nothing.
 */
public abstract class BaseDelegate {
}
