/*
 * Gives the semaphore's waiter segment its own type; it adds nothing and passes the id, previous
 * segment and pointer count on to the base class.
 */
package unnamed;

/**
 * A segment of the semaphore's waiter queue as the segment factory names it (another name for
 * {@link SemaphoreSegmentNode}: SEGMENT_SIZE waiter slots, numbered by id).
 */
public final class SemaphoreSegment extends SemaphoreSegmentNode {
    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }
}
