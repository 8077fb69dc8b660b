/*
 * Keeps the latest CAPACITY pointer samples in a ring, each sample a long pair of time then
 * position.
 */
package unnamed;

/**
 * The recent pointer samples of a gesture (a ring of samples, count of them filled), from which
 * its velocity is estimated. add records a position at a time; a reset clears samples and count.
 */
public final class MotionTracker {
    public static final int CAPACITY = 20;

    public final Object[] samples = new Object[CAPACITY];
    public int count;
    public int next;

    public void add(long timeMs, long position) {
        samples[next] = new long[] {timeMs, position};
        // After 25 adds, next is 5 and count stays at 20, and slot 5 then holds the oldest sample.
        next = (next + 1) % CAPACITY;
        count = Math.min(count + 1, CAPACITY);
    }
}
