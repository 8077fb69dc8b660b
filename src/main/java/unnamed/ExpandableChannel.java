/*
 * Segments call E with the global index of a cell, so the index counts across all segments rather
 * than within one.
 */
package unnamed;

/**
 * A buffered channel, as its segments (ChannelSegment) see it: E waits until the buffer expansion that
 * covers the given global cell index has completed, so a cancelled receive does not leave the
 * buffer short.
 */
public interface ExpandableChannel {
    void E(long globalIndex);
}
