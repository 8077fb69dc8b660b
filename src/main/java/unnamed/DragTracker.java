/*
 * Keeps the last 20 positions of a drag in a ring buffer and turns them into a velocity along one
 * axis. addPosition overwrites the oldest sample once the buffer is full. calculateVelocity
 * divides the distance between the newest sample and the oldest one within 100 ms by the time
 * between them. resetTracking starts a new drag.
 */
package unnamed;

/**
 * Tracks a drag's positions over time and gives its velocity (VelocityTracker, one axis): the
 * slope of the samples of the last 100 ms, in units per second.
 */
public final class DragTracker {
    private static final int SIZE = 20;
    private final long[] times = new long[SIZE];
    private final float[] positions = new float[SIZE];
    private int count;
    private int next;

    public void addPosition(long timeMillis, float position) {
        times[next] = timeMillis;
        positions[next] = position;
        // Wraps at SIZE, so the 21st sample lands on slot 0 and replaces the oldest.
        next = (next + 1) % SIZE;
        count = Math.min(count + 1, SIZE);
    }

    public float calculateVelocity() {
        if (count < 2) {
            return 0f;
        }
        // Walks back from the newest sample and stops at the first one more than 100 ms older.
        // With samples (0 ms, 0), (50, 10), (120, 30), (150, 40), the samples from 50 to 150 are
        // kept, giving (40 - 10) * 1000 / 100 = 300 per second.
        int newest = (next - 1 + SIZE) % SIZE;
        long lastTime = times[newest];
        int oldest = newest;
        for (int i = 1; i < count; i++) {
            int index = (newest - i + SIZE) % SIZE;
            if (lastTime - times[index] > 100) {
                break;
            }
            oldest = index;
        }
        long span = lastTime - times[oldest];
        // If all the kept samples share one timestamp, this returns 0 rather than dividing by
        // zero.
        return span == 0 ? 0f : (positions[newest] - positions[oldest]) * 1000f / span;
    }

    public void resetTracking() {
        // The arrays are not cleared; with count at zero their old values are never read.
        count = 0;
        next = 0;
    }
}
