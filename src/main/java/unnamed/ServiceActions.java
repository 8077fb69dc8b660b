/*
 * Sends a command to the read-aloud service as an intent whose action names the command.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

/** Sends a command (an intent action) to the app's read-aloud service, ReaderListenForegroundService. */
public final class ServiceActions {
    private ServiceActions() {
    }

    public static void send(Context context, String action) {
        // The intent names the service class explicitly, so only that service receives the action.
        Intent intent = new Intent(context, ReaderListenForegroundService.class).setAction(action);
        try {
            // A failure is logged and swallowed, so the caller gets no sign that the command was
            // not delivered.
            context.startService(intent);
        } catch (RuntimeException e) {
            // No service takes the action, or the app may not start one now: nothing to stop.
            android.util.Log.w("ServiceActions", "send " + action + " failed", e);
        }
    }
}
