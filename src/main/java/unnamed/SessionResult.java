/*
 * Immutable command result whose completion time is stamped once, at construction.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/**
 * Result of a session command sent back to a controller: the result code (0 success, negative
 * errors), extras and when it completed.
 */
public final class SessionResult {
    public final int resultCode;
    public final Bundle extras;
    public final long completionTimeMs;

    public SessionResult(int resultCode) {
        // Extras default to the shared empty bundle, which the other constructor then copies.
        this(resultCode, Bundle.EMPTY);
    }

    public SessionResult(int resultCode, Bundle extras) {
        this.resultCode = resultCode;
        // Copied so later changes to the caller's bundle do not alter this result.
        this.extras = new Bundle(extras);
        // Elapsed realtime counts from boot, so wall-clock changes do not move it.
        this.completionTimeMs = SystemClock.elapsedRealtime();
    }
}
