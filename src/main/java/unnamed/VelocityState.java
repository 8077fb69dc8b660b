/*
 * Writes each sample into both buffers at one shared index, so uptime i always pairs with position
 * i and both counts stay equal; once the ring is full, each new sample replaces the oldest.
 */
package unnamed;

/**
 * Recent pointer samples for a velocity estimate: up to 20 (time, position) pairs, kept as a ring in
 * recentElapsed (uptimes, Longs) and recentThroughput (positions, packed offsets as Longs); count
 * tells how many are filled. lastTime is the uptime of the last event.
 */
public final class VelocityState {
    public static final int HISTORY_SIZE = 20;

    public final SampleBuffer recentElapsed = new SampleBuffer(HISTORY_SIZE);
    public final SampleBuffer recentThroughput = new SampleBuffer(HISTORY_SIZE);
    public long lastTime;
    private int next;

    public void addSample(long uptime, long position) {
        // With no samples held, writing restarts at slot 0, so a fresh history always begins at
        // index 0.
        if (recentElapsed.count == 0) {
            next = 0;
        }
        int index = next;
        recentElapsed.samples[index] = uptime;
        recentThroughput.samples[index] = position;
        next = (index + 1) % HISTORY_SIZE;
        if (recentElapsed.count < HISTORY_SIZE) {
            recentElapsed.count++;
            recentThroughput.count++;
        }
    }
}
