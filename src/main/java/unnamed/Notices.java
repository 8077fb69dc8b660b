/*
 * show overwrites latest, which is volatile so other threads see the newest message, and logs the
 * message as a warning.
 */
package unnamed;

/** Notices raised where no screen is at hand: each is logged and kept as the latest notice. */
public final class Notices {
    public static volatile String latest;

    private Notices() {
    }

    public static void show(String message) {
        latest = message;
        android.util.Log.w("Notices", message);
    }
}
