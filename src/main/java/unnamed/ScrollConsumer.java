/*
 * A single-method interface, so a lambda or a node can serve as the target.
 */
package unnamed;

/**
 * A scroll target: a(delta, source) scrolls by a packed offset (PackedPxOffset) and
 * returns the part consumed. The scroll logic is supplied by the scrollable.
 */
public interface ScrollConsumer {
    long a(long delta, int source);
}
