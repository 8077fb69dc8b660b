/*
 * Contract for driving a media codec through a buffer cycle. Input buffers are dequeued, filled
 * and queued, either plainly or with secure input info. Output buffers are dequeued and then
 * released or rendered at a given time. All of this happens around start, flush and release. The
 * callback, surface, parameters and config lists are set through the same interface.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface CodecControl
{

    int dequeueInputBuffer();

    int dequeueOutputBuffer(final MediaCodec.BufferInfo info);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(final int index);

    ByteBuffer getOutputBuffer(final int index);

    void queueInputBuffer(final int index, final int offset, final int size, final long timeUs);

    void queueSecureInput(final int index, final SecureInputInfo info, final long timeUs, final int flags);

    void flush();

    void release();

    void setCallback(final RendererHolder holder, final Handler handler);

    void setOutputSurface(final Surface surface);

    void setParameters(final Bundle params);

    void start();

    void setCodecConfigs(final ArrayList configs);

    void setCodecExtras(final ArrayList extras);

    void releaseOutputBuffer(final int index);

    void renderOutputBuffer(final long renderTimeNs, final int index);

    void setOutputMode(final int mode);

    /**
     * By default nothing is skipped, whatever the sender.
     */
    default boolean shouldSkip(final ResultSender resultSender) {
        return false;
    }

    /**
     * The default runs the task at once on the calling thread; an implementation that needs
     * another thread has to override this.
     */
    default void runAction(final DispatchTask dispatchTask) {
        dispatchTask.run();
    }
}
