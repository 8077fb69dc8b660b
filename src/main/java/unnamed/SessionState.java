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
    /**
     * As a text-input session's state (ViewCoroutineScope.session): the session now running, and the
     * signal a waiter blocks on until that session ends (released once per ended session).
     */
    public final java.util.concurrent.atomic.AtomicReference currentRef = new java.util.concurrent.atomic.AtomicReference();
    public final java.util.concurrent.Semaphore signal = new java.util.concurrent.Semaphore(0);
}
