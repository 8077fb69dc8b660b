/*
 * Shared constants for the semaphore's segmented waiter queue: the number of slots in each segment
 * and the marker for a cancelled slot.
 */
package unnamed;

/**
 * Constants of the semaphore's waiter queue: how many waiter slots each segment holds, and the
 * marker left in a slot whose waiter was cancelled.
 */
public abstract class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Marker EMPTY_MARKER = new Marker("CANCELLED");
}
