/*
 * Every reading goes straight to the system on each call and nothing is cached, so the one shared
 * INSTANCE can serve all callers.
 */
package unnamed;

/**
 * The clock the program reads time from: invoke gives the wall-clock time in milliseconds (a
 * Function0, as CloudSyncThrottle calls it), elapsedRealtime and uptimeMillis the monotonic
 * clocks the media code measures playback with.
 */
public class Clock implements Function0 {
    public static final Clock INSTANCE = new Clock();

    @Override
    public Object invoke() {
        // Boxed as a Long, the same value currentTimeMillis returns, because invoke must return
        // Object.
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        // Unlike uptimeMillis, this clock keeps counting while the device is asleep.
        return android.os.SystemClock.elapsedRealtime();
    }

    public long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }

    public long nanoTime() {
        return System.nanoTime();
    }
}
