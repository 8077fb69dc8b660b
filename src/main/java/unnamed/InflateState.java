/*
 * Buffers decoded bytes and releases them to an OutputBuffer while holding back a tail of them;
 * complete only sets the flag.
 */
package unnamed;

/**
 * The state of a stream inflater: decoded bytes not yet handed to the output (pending, count of
 * them in pendingLength) and whether the stream is complete. flushTo hands the pending bytes on,
 * keeping the last keep of them; complete marks the end of the stream.
 */
public final class InflateState {
    public byte[] pending = new byte[0];
    public int pendingLength;
    public boolean complete;

    public void flushTo(OutputBuffer output, int keep) {
        // A negative keep counts as 0. Example: with 10 pending and keep 3, it writes 7 and moves
        // the last 3 to the front.
        int count = pendingLength - Math.max(0, keep);
        // Nothing is written when keep is at least the pending count.
        if (count <= 0) {
            return;
        }
        output.write(pending, 0, count);
        // The retained bytes shift to the front, so pending always starts at index 0.
        System.arraycopy(pending, count, pending, 0, pendingLength - count);
        pendingLength -= count;
    }

    public void complete() {
        this.complete = true;
    }
}
