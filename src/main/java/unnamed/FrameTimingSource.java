/*
 * Subclasses supply start, stop and the reaction to display changes. This base keeps the shared
 * timing fields and ignores displays being added or removed.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/**
 * A source of the display's frame timing (the vsync sampler of a video frame release helper):
 * between start and stop it keeps the latest vsync time and the frame interval in nanoseconds,
 * -9223372036854775807 (unset) when unknown. It listens to display changes, which a subclass
 * answers in onDisplayChanged.
 */
public abstract class FrameTimingSource implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * volatile because these are written and read without a lock, so each read sees the latest
     * write from any thread.
     */
    public volatile long frameTimeNanos = -9223372036854775807L;
    public volatile long frameDurationNanos = -9223372036854775807L;

    public FrameTimingSource(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void start();

    public abstract void stop();

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
