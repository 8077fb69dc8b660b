/*
 * Per-activity callbacks that pass each post-resume on to the shared ProcessTracker and count
 * started activities up. When an activity starts and brings the count to one while the tracker is
 * marked stopped, ON_START is sent and the mark is cleared, pairing with the ON_STOP sent by
 * ProcessLifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;

public final class ResumeStartCallbacks extends ActivityLifecycleAdapter {
    public ResumeStartCallbacks(ProcessTracker processTracker) {
        this.tracker = processTracker;
    }

    @Override
    public void onActivityPostResumed(final Activity activity) {
        activity.getClass();
        this.tracker.dispatchResume();
    }

    @Override
    public void onActivityPostStarted(final Activity activity) {
        activity.getClass();
        ProcessTracker processTracker = this.tracker;
        int i = processTracker.startedCount + 1;
        processTracker.startedCount = i;
        if (i == 1 && processTracker.isStopped) {
            processTracker.registry.handleEvent(Bounds.ON_START);
            processTracker.isStopped = false;
        }
    }

    final ProcessTracker tracker;
}
