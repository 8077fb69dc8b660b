/*
 * Immutable record of one load event, built with all five values at once and only read afterwards.
 */
package unnamed;

import android.net.Uri;

/**
 * A load event's details (ExoPlayer's LoadEventInfo), passed on to the load listener by
 * SessionCommandRunnable variant 1: loadTaskId the load task id, uri the uri loaded, elapsedRealtimeMs when the load event
 * happened (elapsed realtime), loadDurationMs how long the load has run and bytesLoaded the bytes loaded so far.
 */
public final class LoadEventInfo {
    public final long loadTaskId;
    public final Uri uri;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    public final long bytesLoaded;

    /**
     * Stores the uri reference as given. Both durations and times are in milliseconds.
     */
    public LoadEventInfo(long loadTaskId, Uri uri, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.uri = uri;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
