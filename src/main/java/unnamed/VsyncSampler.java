/*
 * Tracks vsync timing for readers on other threads. start registers for display changes, computes
 * the period from the default display's refresh rate, then has the subclass request the first
 * vsync. Each vsync arrives through onSample, which stores its time and requests the next, so
 * every sample chains the next request.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import android.view.Display;

/**
 * Samples the display's vsync for frame release timing (VideoFrameReleaseHelper): the time of the
 * last vsync (sampledVsyncTimeNs) and the vsync period from the display's refresh rate
 * (vsyncDurationNs), both -9223372036854775807 until known. start() begins sampling on the
 * choreographer's thread and follows refresh-rate changes of the default display.
 * Api33VsyncSampler and LegacyVsyncSampler differ in how they hear of each vsync.
 */
public abstract class VsyncSampler implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Volatile, so a value written on the callback thread is seen at once by threads that read it.
     */
    public volatile long sampledVsyncTimeNs = -9223372036854775807L;
    public volatile long vsyncDurationNs = -9223372036854775807L;

    protected VsyncSampler(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public final void start() {
        Looper looper = Looper.myLooper();
        // Display callbacks are delivered on the calling thread's looper, or on the main looper
        // when the caller has none.
        displayManager.registerDisplayListener(this, new Handler(looper != null ? looper : Looper.getMainLooper()));
        updateVsyncDuration();
        postNext();
    }

    /** Asks the choreographer for the next vsync. */
    protected abstract void postNext();

    /** Records one vsync and asks for the next. */
    protected final void onSample(long vsyncTimeNs) {
        this.sampledVsyncTimeNs = vsyncTimeNs;
        postNext();
    }

    private void updateVsyncDuration() {
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        if (display != null && display.getRefreshRate() > 0.0F) {
            // Example: 60 Hz gives 1e9 / 60 = 16666666.67, truncated to 16666666 ns.
            this.vsyncDurationNs = (long) (1.0E9 / display.getRefreshRate());
        } else {
            // A missing display or a non-positive rate puts the period back to its initial
            // sentinel instead of dividing by zero.
            this.vsyncDurationNs = -9223372036854775807L;
        }
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only the default display's changes matter, since the period is computed from that
        // display.
        if (displayId == Display.DEFAULT_DISPLAY) {
            updateVsyncDuration();
        }
    }
}
