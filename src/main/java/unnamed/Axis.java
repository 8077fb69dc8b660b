/*
 * Holds the orientation constants and a ring-buffer velocity estimator. velocity walks the ring
 * from the newest sample towards older ones and fits a least-squares line.
 */
package unnamed;

/**
 * One axis of movement. The two constants name the orientation of a scrolling list, pager or
 * swipe (Horizontal, Vertical); an instance made with new Axis() tracks movement along one axis
 * for a velocity tracker: update(position, time) records a sample and velocity() fits a line
 * through the samples of the last 100 ms (units per second).
 */
public final class Axis {
    public static final Axis Horizontal = new Axis();
    public static final Axis Vertical = new Axis();

    private static final int SIZE = 20;
    private final float[] positions = new float[SIZE];
    private final long[] times = new long[SIZE];
    /**
     * Starts at -1 so the first update lands in slot 0. count stops at 20, after which each update
     * overwrites the oldest sample.
     */
    private int index = -1;
    private int count;

    public void update(float position, long timeMillis) {
        index = (index + 1) % SIZE;
        positions[index] = position;
        times[index] = timeMillis;
        if (count < SIZE) {
            count++;
        }
    }

    public void reset() {
        index = -1;
        count = 0;
    }

    public float velocity() {
        if (count < 2) {
            return 0f;
        }
        long newest = times[index];
        double sumT = 0, sumP = 0, sumTT = 0, sumTP = 0;
        int n = 0;
        for (int k = 0; k < count; k++) {
            int i = (index - k + SIZE) % SIZE;
            long age = newest - times[i];
            // The walk stops at the first sample more than 100 ms older than the newest one.
            if (age > 100L) {
                break;
            }
            // Ages become negative seconds relative to the newest sample. For example, samples at
            // 0, 10 and 20 ms with positions 0, 1 and 2 give t of -0.02, -0.01 and 0, and a slope
            // of 100 units per second.
            double t = -age / 1000.0;
            sumT += t;
            sumP += positions[i];
            sumTT += t * t;
            sumTP += t * positions[i];
            n++;
        }
        double denominator = n * sumTT - sumT * sumT;
        // With fewer than two samples in the window, or all of them at one time, no line can be
        // fitted, so the velocity is 0.
        if (n < 2 || denominator == 0) {
            return 0f;
        }
        return (float) ((n * sumTP - sumT * sumP) / denominator);
    }
}
