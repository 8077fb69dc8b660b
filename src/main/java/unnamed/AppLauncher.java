/*
 * The single shared INSTANCE holds the debounce state, so the window applies across all callers;
 * launch returns whether it started anything.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

/**
 * Starts the app entry picked from a sheet of resolved activities (ResolveInfoLauncher): its
 * activity in a new task. A second launch within the timeout of the last one is dropped, so a
 * double tap opens the app once; the last launched label and whether it was the default entry
 * are kept.
 */
public final class AppLauncher {
    public static final AppLauncher INSTANCE = new AppLauncher();

    /**
     * Half of Long.MIN_VALUE keeps now - lastLaunchMs positive without overflow, so the first
     * launch is never dropped.
     */
    public long lastLaunchMs = Long.MIN_VALUE / 2;
    public CharSequence lastLabel;
    public boolean lastWasDefault;

    public boolean launch(Context context, ResolveInfo resolveInfo, Boolean isDefault, CharSequence label, LongBox timeout) {
        long now = android.os.SystemClock.elapsedRealtime();
        long window = timeout == null ? 0L : timeout.value;
        // Example: with a 500 ms timeout, a last launch at 10 000 and a tap at 10 300, 300 < 500,
        // so false is returned and lastLaunchMs stays 10 000; a null timeout gives a zero window,
        // so no launch is dropped.
        if (now - lastLaunchMs < window) {
            return false;
        }
        ActivityInfo activity = resolveInfo.activityInfo;
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName(activity.packageName, activity.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        lastLaunchMs = now;
        lastLabel = label;
        // A null isDefault counts as false.
        lastWasDefault = Boolean.TRUE.equals(isDefault);
        return true;
    }
}
