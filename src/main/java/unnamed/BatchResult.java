/*
 * All fields are final and set once in the constructor; items is stored exactly as it was passed
 * in.
 */
package unnamed;

import java.util.List;

/** One loaded batch: its index, the sequence number of the request that loaded it, and its items. */
public final class BatchResult {
    public final int index;
    public final long sequence;
    public final List items;

    public BatchResult(int index, long sequence, List items) {
        this.index = index;
        this.sequence = sequence;
        this.items = items;
    }
}
