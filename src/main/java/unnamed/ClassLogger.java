/*
 * Holds a tag and writes a debug message only when the platform reports that tag as loggable at
 * DEBUG.
 */
package unnamed;

import android.util.Log;

/**
 * A logger named after a class; messages go to the Android log under its tag.
 */
public final class ClassLogger {
    public final String tag;

    public ClassLogger(String tag) {
        this.tag = tag;
    }

    public final void debug(String message) {
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            Log.d(this.tag, message);
        }
    }
}
