/*
 * Tracks the latest vsync frame time and frame interval through Choreographer vsync callbacks, and
 * re-arms them when display 0 changes. stop resets both values to Long.MIN_VALUE + 1, the same
 * value used whenever no interval is known.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class DisplayVsyncTimer extends FrameTimingSource implements Choreographer.VsyncCallback {
    public final Handler handler;

    public DisplayVsyncTimer(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);

        handler = Checks.createHandler(null);
    }

    @Override
    public final void start() {
        // The display listener runs on a handler made here, separate from the field handler that
        // stop clears.
        Handler handler = Checks.createHandler(null);

        displayManager.registerDisplayListener(this, handler);
        choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        choreographer.removeVsyncCallback(this);
        frameTimeNanos = -9223372036854775807L;
        frameDurationNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int i) {
        if (i == 0) {
            choreographer.postVsyncCallback(this);
        }
    }

    public final void onVsync(Choreographer.FrameData frameData) {
        frameTimeNanos = frameData.getFrameTimeNanos();

        Choreographer.FrameTimeline[] timelines = frameData.getFrameTimelines();
        if (timelines.length < 2) {
            frameDurationNanos = -9223372036854775807L;
        } else {
            // The interval is the gap between the first two timelines' expected presentation
            // times, so 1,000,000 and 17,666,667 ns give 16,666,667. Fewer than two timelines, or
            // a zero gap, yields the unknown value.
            long interval = timelines[1].getExpectedPresentationTimeNanos() -
                    timelines[0].getExpectedPresentationTimeNanos();

            frameDurationNanos = interval != 0 ? interval : -9223372036854775807L;
        }

        this.handler.postDelayed(new TaggedRunnable(4, this), 500L);
    }
}
