/*
 * Stateless static helpers: a one-line device description built once at class load, a bundle copy
 * that tolerates null, and a helper that runs a task on a handler's thread or posts it there.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** Device description for logs, bundle copying and handler posting used by the media session code. */
public final class DeviceUtils {
    /** e.g. "Pixel 7, panther, Google, 34". */
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", "
            + Build.VERSION.SDK_INT;

    private DeviceUtils() {}

    /** A copy of bundle, or an empty bundle for null. */
    public static Bundle copyBundle(Bundle bundle) {
        return bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /**
     * Runs the task now when already on the handler's thread, else posts it. Returns false only if
     * the handler's looper is exiting and the task could not be posted.
     */
    public static boolean postOrRun(Handler handler, Runnable task) {
        Looper looper = handler.getLooper();
        // A looper whose thread has ended can run nothing, so the task is dropped and false is
        // returned.
        if (!looper.getThread().isAlive()) {
            return false;
        }
        // On the handler's own thread the task runs synchronously and has finished before this
        // method returns.
        if (Looper.myLooper() == looper) {
            task.run();
            return true;
        }
        return handler.post(task);
    }
}
