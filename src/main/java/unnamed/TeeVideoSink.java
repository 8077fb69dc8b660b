/*
 * Passes each rendered-frame notification to two listeners with the same arguments, first listener
 * and then sink. If listener throws, sink is never notified of that frame.
 */
package unnamed;

import android.media.MediaFormat;

public final class TeeVideoSink implements FrameRenderListener {
    public final FrameRenderListener sink;
    public final FrameRenderListener listener;

    public TeeVideoSink(FrameRenderListener videoFrameSink, FrameRenderListener frameRenderListener) {
        this.sink = videoFrameSink;
        this.listener = frameRenderListener;
    }

    @Override
    public final void onFrameRendered(long j, long j2, SampleFormat frameFormat, MediaFormat mediaFormat) {
        this.listener.onFrameRendered(j, j2, frameFormat, mediaFormat);
        this.sink.onFrameRendered(j, j2, frameFormat, mediaFormat);
    }
}
