package unnamed;

/**
 * A mutable holder. startTime and retryCount start at 0, and each instance gets its own buffer.
 */
public final class SessionState {
    public DataSink sink;
    public CoverPainter source;
    public long startTime = 0;
    public int retryCount = 0;
    public final DataBuffer buffer = new DataBuffer();
}
