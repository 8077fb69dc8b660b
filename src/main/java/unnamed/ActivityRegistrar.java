/*
 * A static forwarder that registers lifecycle callbacks on one activity rather than on the whole
 * application.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

/** Registers lifecycle callbacks on one activity (API 29+: Activity.registerActivityLifecycleCallbacks). */
public final class ActivityRegistrar {
    private ActivityRegistrar() {
    }

    public static void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks callbacks) {
        // This needs API 29 or later, so the caller must check the version first, as
        // ActivityInitializer.attach does for its own registration.
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
