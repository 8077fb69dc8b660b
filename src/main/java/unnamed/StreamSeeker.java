/*
 * Two-method contract for skipping forward and reporting a nesting limit; skip may advance less
 * than requested.
 */
package unnamed;

/**
 * Moves through a stream: skip advances by up to the given count and returns how far it went;
 * getMaxDepth bounds how deep a reader may nest into the stream.
 */
public interface StreamSeeker {
    long skip(long count);

    int getMaxDepth();
}
