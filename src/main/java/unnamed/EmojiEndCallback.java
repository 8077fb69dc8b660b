/*
 * Used with EmojiTextProcessor.process to find where the emoji that covers offset ends.
 */
package unnamed;

/** Records the end of the emoji that covers offset (end stays -1 when none does). */
public final class EmojiEndCallback {
    public final int offset;
    public int end = -1;

    public EmojiEndCallback(int offset) {
        this.offset = offset;
    }

    /** Told of each emoji found at start..end; returns false to stop once the one at offset is found. */
    public boolean handle(int start, int end) {
        if (start <= offset && offset < end) {
            this.end = end;
            return false;
        }
        // Scanning continues while emoji end at or before offset; a span past offset means none
        // covers it, so stop.
        return end <= offset;
    }
}
