/*
 * Keeps process-wide started and resumed activity counts on a shared ProcessTracker, driven by
 * activity callbacks. Each new activity gets a ResumeStartCallbacks that handles the counting up.
 * This class counts down: it posts the tracker's pause runnable once no activity is resumed, and
 * sends ON_STOP once none is started. Before Q it also hands the tracker's report delegate to the
 * report fragment of each created activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ProcessLifecycleCallbacks extends ActivityLifecycleAdapter {
    public ProcessLifecycleCallbacks(ProcessTracker processTracker) {
        this.tracker = processTracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Before Q the fragment with this tag must already be attached; getClass throws if it is
        // missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int i = LifecycleReportFragment.flag;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            LifecycleReportFragment lifecycleReportFragment = (LifecycleReportFragment) findFragmentByTag;
            lifecycleReportFragment.delegate = this.tracker.reportDelegate;
        }
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        activity.getClass();
        ProcessTracker processTracker = this.tracker;
        int i = processTracker.resumedCount - 1;
        processTracker.resumedCount = i;
        if (i == 0) {
            Handler handler = processTracker.handler;
            handler.getClass();
            // The pause runs on the tracker's handler with a 700 ms delay rather than at once.
            handler.postDelayed(processTracker.pauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(final Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        ActivityRegistrar.registerCallbacks(activity, new ResumeStartCallbacks(this.tracker));
    }

    @Override
    public void onActivityStopped(final Activity activity) {
        activity.getClass();
        ProcessTracker processTracker = this.tracker;
        int i = processTracker.startedCount - 1;
        processTracker.startedCount = i;
        // ON_STOP is sent only when the started count reaches zero and stopping is enabled;
        // isStopped then lets ResumeStartCallbacks send ON_START on the next start.
        if (i == 0 && processTracker.stopEnabled) {
            processTracker.registry.handleEvent(Bounds.ON_STOP);
            processTracker.isStopped = true;
        }
    }

    final ProcessTracker tracker;
}
