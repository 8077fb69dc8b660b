/*
 * Forwards video sink events to the owning VideoRenderer. The first rendered frame is reported
 * through the renderer's event dispatcher and recorded, dropped frames update the renderer's
 * counters, and frame availability wakes the renderer's listener. Size changes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoListenerAdapter implements VideoSinkListener {
    public final VideoRenderer owner;

    public VideoListenerAdapter(VideoRenderer renderer) {
        this.owner = renderer;
    }

    @Override
    public final void onSizeChanged(FrameSize frameSize) {
    }

    @Override
    public final void onFirstFrameRendered() {
        VideoRenderer renderer = this.owner;
        Surface surface = renderer.outputSurface;
        // Nothing is reported or recorded while no output surface is set.
        if (surface != null) {
            Buffer2 buffer2 = renderer.eventDispatcher;
            Handler handler = (Handler) buffer2.handler;
            if (handler != null) {
                // The timestamp is taken before posting, so any delay before the handler runs does
                // not shift it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(new FirstFrameTask(buffer2, surface, elapsedRealtime));
            }
            // Set even when the dispatcher has no handler, so the renderer still records that a
            // frame reached the surface.
            renderer.renderedFirstFrame = true;
        }
    }

    @Override
    public final void onFrameDropped() {
        VideoRenderer renderer = this.owner;
        if (renderer.outputSurface != null) {
            // Dropped frames count only while a surface is attached; each call adds 1 through the
            // second argument.
            renderer.updateDroppedBufferCounters(0, 1);
        }
    }

    @Override
    public final void onFrameAvailable() {
        WakeupListener listener = this.owner.wakeupListener;
        if (listener != null) {
            listener.onWakeup();
        }
    }
}
