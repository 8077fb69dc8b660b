package unnamed;

import android.content.Context;
import android.content.Intent;

/** Sends a command (an intent action) to the app's own services. */
public final class ServiceActions {
    private ServiceActions() {
    }

    public static void send(Context context, String action) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // No service takes the action, or the app may not start one now: nothing to stop.
            android.util.Log.w("ServiceActions", "send " + action + " failed", e);
        }
    }
}
