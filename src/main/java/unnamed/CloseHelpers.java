package unnamed;

/**
 * Closing resources (closeResource: an AutoCloseable, or an ExecutorService shut down and
 * awaited). Another name for MiscHelpers, which it extends.
 */
public abstract class CloseHelpers extends MiscHelpers {
}
