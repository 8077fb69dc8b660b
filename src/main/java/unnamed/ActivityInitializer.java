/*
 * Registers one instance of itself on an activity and turns the platform's pre and post callbacks
 * into states of that activity's own lifecycle registry. States moving up (CREATED, STARTED,
 * RESUMED) are set in the post callbacks, after the activity's own onCreate, onStart and onResume
 * have run. States moving down are set in the pre callbacks, before onPause, onStop and onDestroy.
 * Activities that are not KeyDispatchActivity instances are passed over.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

/**
 * Makes an activity report its lifecycle to its own registry (AndroidX's ReportFragment
 * injection): from API 29 a lifecycle callback registered on the activity moves the registry of a
 * KeyDispatchActivity to CREATED, STARTED, RESUMED and back as the platform calls it; attaching
 * twice is harmless (the activity's callbacks are keyed by the activity).
 */
public final class ActivityInitializer implements Application.ActivityLifecycleCallbacks {
    /**
     * The constructor is private, so instances are made only by attach.
     */
    private ActivityInitializer() {
    }

    public static void attach(Activity activity) {
        // The per-activity pre and post callbacks exist only from API 29, so on older devices
        // nothing is registered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(new ActivityInitializer());
        }
    }

    private static void moveTo(Activity activity, LifecycleState state) {
        if (activity instanceof KeyDispatchActivity) {
            ((KeyDispatchActivity) activity).lifecycleRegistry.setState(state);
        }
    }

    /**
     * The plain callbacks do nothing, because every state change is taken from the pre or post
     * variants.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        moveTo(activity, LifecycleState.CREATED);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        moveTo(activity, LifecycleState.STARTED);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        moveTo(activity, LifecycleState.RESUMED);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        // Pausing drops the state from RESUMED back to STARTED before onPause runs.
        moveTo(activity, LifecycleState.STARTED);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        // Stopping drops the state to CREATED before onStop runs.
        moveTo(activity, LifecycleState.CREATED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        // DESTROYED is set before onDestroy runs, so observers see the end before the activity's
        // own teardown.
        moveTo(activity, LifecycleState.DESTROYED);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
