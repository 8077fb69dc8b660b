/*
 * Queues timestamped values in a ring of two parallel arrays that doubles its capacity when full,
 * with every method holding the object's lock. Timestamps are kept strictly increasing, which lets
 * pollFloor stop at the first newer entry.
 */
package unnamed;

import java.util.Arrays;

/**
 * Values keyed by increasing timestamps, in a growable ring buffer. pollFloor removes and returns
 * the newest value at or before a timestamp, dropping older ones. flags is reserved (0).
 */
public final class TimelineBuffer {
    public final byte flags;
    private long[] timestamps;
    private Object[] values;
    private int first;
    private int size;

    public TimelineBuffer(byte flags, int initialCapacity) {
        this.flags = flags;
        this.timestamps = new long[initialCapacity];
        this.values = new Object[initialCapacity];
    }

    /** Adds a value; a timestamp not after the newest one clears the buffer first. */
    public final synchronized void add(long timestamp, Object value) {
        // The newest entry sits at (first + size - 1) mod capacity; a stale or repeated timestamp
        // drops every queued value before the add.
        if (this.size > 0 && timestamp <= this.timestamps[(this.first + this.size - 1) % this.timestamps.length]) {
            clear();
        }
        if (this.size == this.timestamps.length) {
            int capacity = this.size * 2;
            long[] newTimestamps = new long[capacity];
            Object[] newValues = new Object[capacity];
            for (int i = 0; i < this.size; i++) {
                // The buffer is full here, so taking the modulo by size equals taking it by
                // capacity; with capacity 4 and first at 2, the copy order is 2, 3, 0, 1.
                newTimestamps[i] = this.timestamps[(this.first + i) % this.size];
                newValues[i] = this.values[(this.first + i) % this.size];
            }
            this.timestamps = newTimestamps;
            this.values = newValues;
            this.first = 0;
        }
        int slot = (this.first + this.size) % this.timestamps.length;
        this.timestamps[slot] = timestamp;
        this.values[slot] = value;
        this.size++;
    }

    public final synchronized Object pollFloor(long timestamp) {
        Object result = null;
        // With timestamps 10, 20 and 30, pollFloor(25) removes the first two, returns the value
        // stamped 20 and keeps 30; if no entry is old enough, the result is null.
        while (this.size > 0 && this.timestamps[this.first] <= timestamp) {
            result = this.values[this.first];
            this.values[this.first] = null;
            this.first = (this.first + 1) % this.timestamps.length;
            this.size--;
        }
        return result;
    }

    public final synchronized void clear() {
        // Timestamps are left as they were; with size at 0, no read reaches them.
        Arrays.fill(this.values, null);
        this.first = 0;
        this.size = 0;
    }
}
