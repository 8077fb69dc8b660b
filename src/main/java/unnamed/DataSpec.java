/*
 * Describes one data request: a required URI, a method code, an optional body, headers, a byte
 * range given by position and length, a key and flags. The constructor validates the range and
 * normalises the body and headers. buildUpon copies every field into a WavTrackWriter for further
 * changes, and toString renders the request with its method name.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {
    public static final int DEFAULT_VALUE;
    public final byte[] httpBody;
    public final String key;
    public final long length;
    public final Uri uri;
    public final int httpMethod;
    public final int flags;
    public final Map httpRequestHeaders;
    public final long position;

    static {
        DEFAULT_VALUE = 0;
        // Loading the class registers the name "media3.datasource" with ModuleRegistry once.
        ModuleRegistry.register("media3.datasource");
    }

    public DataSpec(Uri data, int httpMethod, byte[] httpBody, Map httpRequestHeaders, long position, long length, String str, int b) {
        ContentComponents.checkArgument(position >= 0);
        ContentComponents.checkArgument(position >= 0);
        boolean callback = true;
        // Length must be positive or exactly -1: 0 and -5 fail the check, while -1 and 100 pass.
        if (length <= 0 && length != -1) {
            callback = false;
        }
        ContentComponents.checkArgument(callback);
        // getClass throws NullPointerException when the URI is null, so no instance holds a null
        // uri.
        data.getClass();
        this.uri = data;
        this.httpMethod = httpMethod;
        // An empty body array is stored as null, so a missing body and an empty one look the same
        // afterwards.
        this.httpBody = (httpBody == null || httpBody.length == 0) ? null : httpBody;
        // Headers are copied into a new HashMap and wrapped read-only, so later changes to the
        // caller's map do not show here.
        this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
        this.position = position;
        this.length = length;
        this.key = str;
        this.flags = b;
    }

    /**
     * Field names differ between the two classes; for example, uri goes into output and position
     * goes into startTimeUs.
     */
    public final WavTrackWriter buildUpon() {
        WavTrackWriter obj = new WavTrackWriter();
        obj.output = uri;
        obj.bufferSize = httpMethod;
        obj.trackOutput = httpBody;
        obj.format = httpRequestHeaders;
        obj.startTimeUs = position;
        obj.framesWritten = length;
        obj.outputFormat = key;
        obj.bytesInBuffer = flags;
        return obj;
    }

    public final String toString() {
        String string = "GET";
        StringBuilder sb = new StringBuilder("DataSpec[");
        // Method code 1 prints GET, 2 prints POST and 3 prints HEAD.
        int i = this.httpMethod;
        if (i != 1) {
            if (i != 2) {
                string = "HEAD";
                if (i != 3) {
                    ErrorReporter.report();
                    return null;
                }
            } else {
                string = "POST";
            }
        }
        sb.append(string);
        sb.append(" ");
        sb.append(this.uri);
        sb.append(", ");
        sb.append(this.position);
        sb.append(", ");
        sb.append(this.length);
        sb.append(", ");
        sb.append(this.key);
        sb.append(", ");
        // BuilderUtils.finish appends the flags and the closing bracket.
        return BuilderUtils.finish(sb, this.flags, "]");
    }
}
