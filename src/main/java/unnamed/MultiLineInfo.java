/*
 * Answers offset and position queries about a laid-out text by delegating to TextLineMetrics and
 * its layout.
 */
package unnamed;

/** The lines of a laid-out text, asked for the line of an offset. */
public final class MultiLineInfo {
    public final TextLineMetrics metrics;

    public MultiLineInfo(TextLineMetrics metrics) {
        this.metrics = metrics;
    }

    public int lineOf(int offset) {
        return metrics.getLineForOffset(offset);
    }

    /** The character offset nearest a position (packed x high 32 bits, y low 32, float bits). */
    public int offsetForPosition(long position) {
        // Example: x 12.5f in the high word and y 30.9f in the low word look up the line at
        // vertical 30, since y is truncated to int.
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int line = metrics.layout.getLineForVertical((int) y);
        return metrics.layout.getOffsetForHorizontal(line, x);
    }
}
