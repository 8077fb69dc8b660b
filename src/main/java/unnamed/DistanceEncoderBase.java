/*
 * Holds the probability tables a range coder adapts while it codes lengths; nothing here encodes,
 * it only owns and resets the arrays.
 */
package unnamed;

import java.util.Arrays;

/**
 * Probabilities of the LZMA length coder: two choice bits in probs, a 3-bit low and mid tree per
 * position state and one 8-bit high tree. reset sets every probability to one half (1024).
 */
public abstract class DistanceEncoderBase {
    public final short[] probs = new short[2];
    public final short[][] lowTrees = new short[16][8];
    public final short[][] midTrees = new short[16][8];
    public final short[] highTree = new short[256];

    public void reset() {
        Arrays.fill(this.probs, (short) 1024);
        // lowTrees and midTrees have the same 16 rows, so one loop over lowTrees' length fills
        // both; giving them different row counts would skip rows or overrun them.
        for (int i = 0; i < this.lowTrees.length; i++) {
            Arrays.fill(this.lowTrees[i], (short) 1024);
            Arrays.fill(this.midTrees[i], (short) 1024);
        }
        Arrays.fill(this.highTree, (short) 1024);
    }
}
