/*
 * Each helper changes the given ActivityOptions in place and returns nothing, so the new mode
 * takes effect only through the options the caller goes on to use.
 */
package unnamed;

import android.app.ActivityOptions;

/**
 * Helpers that set the pending-intent background start mode to 1 or 4.
 */
public abstract class PendingIntentStartModes {

    public static void allowBackgroundActivityStart(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void allowBackgroundActivityStartIfVisible(ActivityOptions activityOptions) {
        activityOptions.setPendingIntentBackgroundActivityStartMode(4);
    }
}
