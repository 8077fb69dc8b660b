/*
 * Creates the waiter segments of the semaphore queue through a static factory.
 */
package unnamed;

/**
 * The semaphore's segment factory (CreateSegmentFunction refers to createSegment): a new waiter
 * segment numbered id after prev, with segmentSize slots.
 */
public final class SemaphoreSegments {
    public static final int segmentSize = SemaphoreConstants.SEGMENT_SIZE;

    private SemaphoreSegments() {
    }

    public static SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        // Every new segment starts with a pointer count of 0 and links to the previous segment it
        // is given.
        return new SemaphoreSegment(id, prev, 0);
    }
}
