/*
 * Activity base class with a static entry, execute, that runs the platform back handling on the
 * activity passed in; a null activity fails with a NullPointerException.
 */
package unnamed;

import android.app.Activity;

/**
 * The activity side of the back-press fallback (as androidx's ComponentActivity does it): when no
 * back callback takes a back press, TaskRunner kind 1 runs execute, which performs the
 * platform's own back handling (Activity.onBackPressed, finishing the activity). TaskRunner
 * swallows only the "after onSaveInstanceState" failure that this may raise.
 */
public class DeferredFragmentAction extends Activity {
    public static void execute(DeferredFragmentAction activity) {
        activity.platformBack();
    }

    /** The platform's back handling, bypassing any override of onBackPressed in subclasses. */
    final void platformBack() {
        super.onBackPressed();
    }
}
