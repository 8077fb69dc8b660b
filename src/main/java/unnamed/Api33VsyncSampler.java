/*
 * Each postNext registers this object for one coming vsync; onVsync hands that frame's time in
 * nanoseconds to onSample. A Choreographer vsync callback fires once per post, so each further
 * sample needs another postNext.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/** A VsyncSampler that hears of each vsync through Choreographer's vsync callback (API 33+). */
public final class Api33VsyncSampler extends VsyncSampler implements Choreographer.VsyncCallback {
    public Api33VsyncSampler(Choreographer choreographer, DisplayManager displayManager) {
        super(choreographer, displayManager);
    }

    @Override
    protected void postNext() {
        choreographer.postVsyncCallback(this);
    }

    @Override
    public void onVsync(Choreographer.FrameData data) {
        onSample(data.getFrameTimeNanos());
    }
}
