/*
 * Keeps the last screen name passed to track and logs each change, but only once started is true.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the screen-view tracking of an analytics SDK that is not part of this build: once
 * started is set, track records the screen the user is on (the resumed activity's name) and logs
 * it; before that it records nothing.
 */
public final class ScreenLogger {
    /** Whether tracking has been started. */
    public static final AtomicBoolean started = new AtomicBoolean(false);

    /** The last screen tracked, or null. */
    public static volatile String currentScreen;

    private ScreenLogger() {
    }

    public static void track(Activity activity, String screenName) {
        // Before start, or with a null activity or name, the call changes nothing and logs
        // nothing.
        if (!started.get() || activity == null || screenName == null) {
            return;
        }
        // currentScreen starts null, so the first non-null name always counts; tracking Shelf,
        // Shelf, Reader logs Shelf once, then Reader.
        if (!screenName.equals(currentScreen)) {
            currentScreen = screenName;
            Log.d("ScreenLogger", "screen: " + screenName);
        }
    }
}
