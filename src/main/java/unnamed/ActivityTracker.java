/*
 * Acts as application lifecycle callbacks. It counts started activities, and each time that count
 * falls to zero outside a configuration change, it increments a counter held in a state flow. That
 * flow is exposed read-only through sessionState. Each resumed activity is also reported to
 * ScreenLogger under its simple class name, and all of this state lives in process-wide static
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE;
    public static final ReadOnlyState sessionState;
    public static int startedCount;
    public static final MutableState3 uptimeFlow;

    static {
        ActivityTracker activityTracker = new ActivityTracker();
        INSTANCE = activityTracker;
        MutableState3 stateFlow = StateFlows.create(0L);
        uptimeFlow = stateFlow;
        sessionState = new ReadOnlyState(stateFlow);
    }

    public static ReadOnlyState getSessionState() {
        return sessionState;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AtomicBoolean started = ScreenLogger.started;
        ScreenLogger.track(activity, activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero, so a stop with no matching start (0 becomes -1, then back to 0) can
        // never make the count negative.
        int i = startedCount - 1;
        if (i < 0) {
            i = 0;
        }
        startedCount = i;
        // A configuration change stops and restarts the activity, so it is excluded: with one
        // started activity the count reaches 0, but isChangingConfigurations is true and the
        // counter stays as it was.
        if (i == 0 && !activity.isChangingConfigurations()) {
            MutableState3 stateFlow = uptimeFlow;
            stateFlow.updateState(null, ((Number) stateFlow.getValue()).longValue() + 1);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
