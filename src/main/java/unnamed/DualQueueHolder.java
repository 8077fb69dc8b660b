/*
 * Pairs two separate OpBuffer instances, both created at construction, as leftQueue and
 * rightQueue.
 */
package unnamed;

public final class DualQueueHolder extends ReaderUiUtils2 {
    public final OpBuffer leftQueue;
    public final OpBuffer rightQueue;

    public DualQueueHolder() {
        OpBuffer leftBuffer = new OpBuffer();
        OpBuffer rightBuffer = new OpBuffer();
        this.leftQueue = leftBuffer;
        this.rightQueue = rightBuffer;
    }
}
