/*
 * Mutable flags and time of one input buffer.
 */
package unnamed;

/**
 * A buffer of sample input: flags (4 = end of stream), and timeUs its time in microseconds.
 */
public class SampleInputBuffer {
    public int flags;
    public long timeUs;

    public final boolean getFlag(int flag) {
        // Requires every bit of flag: flags 5 with flag 4 gives true, with flag 6 false.
        return (this.flags & flag) == flag;
    }
}
