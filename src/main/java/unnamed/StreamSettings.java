/*
 * Immutable pair of sizes fixed at construction; the shared instance lives in
 * StreamDefaults.SETTINGS.
 */
package unnamed;

/**
 * The defaults of the wrapping input streams: bufferSize is the buffer size a wrapper reads
 * through when it buffers, skipBufferSize the most bytes skipped in one step.
 */
public final class StreamSettings {
    public final int bufferSize;
    public final int skipBufferSize;

    public StreamSettings(int bufferSize, int skipBufferSize) {
        this.bufferSize = bufferSize;
        this.skipBufferSize = skipBufferSize;
    }
}
