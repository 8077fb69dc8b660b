/*
 * One shared instance writes leak reports at warn level under a fixed tag, and attaches a stack
 * only when the recorded call site is a Throwable.
 */
package unnamed;

import android.util.Log;

/**
 * Where the HTTP client logs (current: logcat, tag "OkHttp"). logLeak reports a connection whose
 * response was never closed, with the call site's stack when one was recorded.
 */
public class LogPlatform {
    public static final LogPlatform current = new LogPlatform();

    public void logLeak(Object callSite, String message) {
        // Any other call site, including null, logs the message alone.
        if (callSite instanceof Throwable) {
            Log.w("OkHttp", message + " To see where this was allocated, see the stack trace below.", (Throwable) callSite);
        } else {
            Log.w("OkHttp", message);
        }
    }
}
