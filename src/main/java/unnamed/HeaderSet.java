/*
 * An immutable record of one finished load, handed to stream listeners. Every field is set once in
 * the constructor.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * What a stream listener is told about one load: its task id, the uri read, the response headers,
 * and when it started, how long it took and how many bytes it read.
 */
public final class HeaderSet {
    public final long taskId;
    public final Uri uri;
    /**
     * The map is stored without copying, so later changes to the caller's map show through here.
     */
    public final Map<String, List<String>> responseHeaders;
    public final long elapsedRealtimeMs;
    public final long loadDurationMs;
    /**
     * The byte count is held as a long, like the two time values, so large loads do not overflow
     * an int.
     */
    public final long bytesLoaded;

    public HeaderSet(long taskId, Uri uri, Map<String, List<String>> responseHeaders, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        this.taskId = taskId;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
