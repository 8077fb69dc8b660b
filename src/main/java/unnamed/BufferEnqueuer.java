/*
 * Declares how codec input buffers are handed on by index, either plain or with SampleCryptoData,
 * plus parameter changes, flushing, shutdown and a call that rethrows an error held from earlier
 * work.
 */
package unnamed;

import android.os.Bundle;

/** Queues input buffers to a MediaCodec (ExoPlayer's MediaCodecBufferEnqueuer), possibly from another thread. */
public interface BufferEnqueuer {
    void start();

    void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs);

    void queueSecureInputBuffer(int index, SampleCryptoData info, long presentationTimeUs, int flags);

    void setParameters(Bundle parameters);

    void flush();

    void shutdown();

    void maybeThrowPendingError();
}
