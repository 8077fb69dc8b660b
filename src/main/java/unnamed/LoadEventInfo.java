package unnamed;

import android.net.Uri;

/**
 * A load event's details (ExoPlayer's LoadEventInfo), passed on to the load listener by
 * SessionCommandRunnable variant 1: a the load task id, b the uri loaded, c when the load event
 * happened (elapsed realtime), d how long the load has run and e the bytes loaded so far.
 */
public final class LoadEventInfo {
    public final long a;
    public final Uri b;
    public final long c;
    public final long d;
    public final long e;

    public LoadEventInfo(long loadTaskId, Uri uri, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.a = loadTaskId;
        this.b = uri;
        this.c = elapsedRealtimeMs;
        this.d = loadDurationMs;
        this.e = bytesLoaded;
    }
}
