/*
 * postNext requests one frame callback with this object, and doFrame passes the frame time to
 * onSample. A choreographer frame callback fires once per post, so each further sample needs
 * another postNext.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/** A VsyncSampler that hears of each vsync through a frame callback (before API 33). */
public final class LegacyVsyncSampler extends VsyncSampler implements Choreographer.FrameCallback {
    public LegacyVsyncSampler(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }

    @Override
    protected void postNext() {
        choreographer.postFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        onSample(frameTimeNanos);
    }
}
