/*
 * Holds the outcome of a session command (a result code, an extras bundle, a completion time and
 * an optional session error) and converts it to and from a Bundle. The keys are the base-36
 * strings "0" to "3". The constructor enforces that an error only goes with a negative code, and
 * it builds an error from any negative code that comes without one. fromBundle and toBundle rely
 * on that rule, so a negative code survives a round trip even when no error bundle was written.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class PlayerErrorInfo {
    public static final String FIELD_RESULT_CODE;
    public static final String FIELD_EXTRAS;
    public static final String FIELD_COMPLETION_TIME;
    public static final String FIELD_SESSION_ERROR;
    public final int resultCode;
    public final Bundle extras;
    public final long completionTimeMs;
    public final PlaybackError2 sessionError;

    static {
        String str = DeviceUtils.DEVICE_INFO;
        FIELD_RESULT_CODE = Integer.toString(0, 36);
        FIELD_EXTRAS = Integer.toString(1, 36);
        FIELD_COMPLETION_TIME = Integer.toString(2, 36);
        FIELD_SESSION_ERROR = Integer.toString(3, 36);
    }

    public PlayerErrorInfo(int i, Bundle bundle, long j, PlaybackError2 sessionError) {
        boolean z = false;
        // A session error combined with a code of 0 or above is rejected. For example, (0, error)
        // fails, while (-2, null) gets PlaybackError2(-2) below.
        if (sessionError != null && i >= 0) {
            z = true;
        }
        Preconditions.checkArgument(!z);
        this.resultCode = i;
        // Stores a copy of the caller's mapping, so later puts into the argument do not change
        // this object.
        this.extras = new Bundle(bundle);
        this.completionTimeMs = j;
        if (sessionError == null && i < 0) {
            sessionError = new PlaybackError2(i);
        }
        this.sessionError = sessionError;
    }

    public static PlayerErrorInfo fromBundle(Bundle bundle) {
        // A missing code defaults to -1, so a bundle with no code key becomes a failure carrying
        // PlaybackError2(-1).
        int i = bundle.getInt(FIELD_RESULT_CODE, -1);
        Bundle extras = DeviceUtils.copyBundle(bundle.getBundle(FIELD_EXTRAS));
        // A missing time defaults to the current elapsedRealtime, not zero.
        long j2 = bundle.getLong(FIELD_COMPLETION_TIME, SystemClock.elapsedRealtime());
        Bundle errorBundle = bundle.getBundle(FIELD_SESSION_ERROR);
        // A negative code with no error bundle gets an error from the code; other codes carry no
        // error.
        PlaybackError2 sessionError = errorBundle != null ? PlaybackError2.fromBundle(errorBundle) : i < 0 ? new PlaybackError2(i) : null;
        Bundle bundle3 = extras;
        // A missing extras entry becomes Bundle.EMPTY before it reaches the copying constructor.
        if (extras == null) {
            bundle3 = Bundle.EMPTY;
        }
        return new PlayerErrorInfo(i, bundle3, j2, sessionError);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(FIELD_RESULT_CODE, this.resultCode);
        bundle.putBundle(FIELD_EXTRAS, this.extras);
        bundle.putLong(FIELD_COMPLETION_TIME, this.completionTimeMs);
        PlaybackError2 sessionError = this.sessionError;
        // The error key is written only when an error exists. Reading it back, fromBundle rebuilds
        // the error from a negative code, so nothing is lost.
        if (sessionError != null) {
            bundle.putBundle(FIELD_SESSION_ERROR, sessionError.toBundle());
        }
        return bundle;
    }

    /**
     * Shortcut with empty extras, the current elapsed time and no error. A negative code still
     * gets its error from the main constructor.
     */
    public PlayerErrorInfo(int i) {
        this(i, Bundle.EMPTY, SystemClock.elapsedRealtime(), null);
    }
}
