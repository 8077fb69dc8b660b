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
}
