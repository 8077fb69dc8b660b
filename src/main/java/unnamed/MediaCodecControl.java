/*
 * Forwards each CodecControl call straight to one MediaCodec, with zero timeouts on dequeues so
 * callers poll instead of waiting. Output buffer changes are skipped inside dequeueOutputBuffer,
 * buffers are fetched by index, and release always ends in MediaCodec.release. Frame-rendered
 * events go to a RendererHolder on the given handler.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * CodecControl over a MediaCodec used synchronously: dequeue calls never block, and buffer
 * changes are absorbed here. The controller set up with the codec is kept alongside it.
 */
public final class MediaCodecControl implements CodecControl {
    public final MediaCodec codec;
    public final CodecController controller;

    public MediaCodecControl(MediaCodec codec, CodecController controller) {
        this.codec = codec;
        this.controller = controller;
    }

    @Override
    public int dequeueInputBuffer() {
        // A zero timeout returns at once: either an index, or INFO_TRY_AGAIN_LATER when no input
        // buffer is free.
        return codec.dequeueInputBuffer(0L);
    }

    @Override
    @SuppressWarnings("deprecation")
    public int dequeueOutputBuffer(MediaCodec.BufferInfo info) {
        int index;
        do {
            // Looping past INFO_OUTPUT_BUFFERS_CHANGED is enough because buffers are looked up by
            // index; the caller still sees INFO_TRY_AGAIN_LATER and INFO_OUTPUT_FORMAT_CHANGED.
            index = codec.dequeueOutputBuffer(info, 0L);
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
        return index;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long timeUs) {
        // Flags are always 0 on this path; the offset is passed through unchanged.
        codec.queueInputBuffer(index, offset, size, timeUs, 0);
    }

    @Override
    public void queueSecureInput(int index, SecureInputInfo info, long timeUs, int flags) {
        // Secure input always starts at offset 0, uses the framework CryptoInfo from info, and
        // keeps the caller's flags.
        codec.queueSecureInputBuffer(index, 0, info.getFrameworkCryptoInfo(), timeUs, flags);
    }

    @Override
    public void flush() {
        codec.flush();
    }

    @Override
    public void release() {
        try {
            // Stops only on API 30 to 32, that is from R up to but not including TIRAMISU.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Stopping first avoids a codec release hang on these versions.
                codec.stop();
            }
        } finally {
            // In finally, so the codec is released even when stop throws.
            codec.release();
        }
    }

    @Override
    public void setCallback(RendererHolder holder, Handler handler) {
        // The listener runs on the handler's thread and passes this control, so the holder knows
        // which codec rendered the frame.
        codec.setOnFrameRenderedListener((mediaCodec, presentationTimeUs, nanoTime) ->
                holder.onFrameRendered(this, presentationTimeUs, nanoTime), handler);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public void start() {
        codec.start();
    }

    /** Each entry is a Bundle of codec parameters, applied in order. */
    @Override
    public void setCodecConfigs(ArrayList configs) {
        for (Object config : configs) {
            // Entries must be Bundles, or the cast throws ClassCastException; each is sent in its
            // own setParameters call.
            codec.setParameters((Bundle) config);
        }
    }

    /** Each entry is a Bundle of vendor parameters, applied in order. */
    @Override
    public void setCodecExtras(ArrayList extras) {
        for (Object extra : extras) {
            // Same rule as setCodecConfigs: every entry must be a Bundle, applied one
            // setParameters call at a time.
            codec.setParameters((Bundle) extra);
        }
    }

    @Override
    public void releaseOutputBuffer(int index) {
        // false drops the buffer without rendering it.
        codec.releaseOutputBuffer(index, false);
    }

    @Override
    public void renderOutputBuffer(long renderTimeNs, int index) {
        // The timestamp overload renders the buffer at that system time, in nanoseconds.
        codec.releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public void setOutputMode(int mode) {
        // mode is one of MediaCodec's VIDEO_SCALING_MODE constants.
        codec.setVideoScalingMode(mode);
    }
}
