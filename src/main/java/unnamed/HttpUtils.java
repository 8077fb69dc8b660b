/*
 * Provides stateless helpers for the HTTP code. timeoutMillis converts seconds to the int
 * milliseconds that HttpURLConnection expects, with range checks, and checkOffsetAndCount
 * validates an offset and count against a size.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Small HTTP helpers: timeout conversion, the empty request body and range checks. */
public final class HttpUtils {
    /** A zero-length body, for methods such as DELETE that send no content. */
    public static final RequestContent EMPTY_BODY = new RequestBodyFactory(null, new byte[0]);

    private HttpUtils() {}

    /** Seconds to milliseconds as an int timeout; 0 means no timeout. */
    public static int timeoutMillis(long seconds) {
        if (seconds < 0L) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        // For example, 30 gives 30000, while 2,147,484 seconds exceeds Integer.MAX_VALUE
        // milliseconds and is rejected.
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0L && seconds > 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }

    public static void checkOffsetAndCount(long size, long offset, long count) {
        // (offset | count) < 0 is true when either value is negative, because the sign bit
        // survives OR. Comparing size - offset with count avoids the overflow that offset + count
        // could hit. For example, size 10, offset 8 and count 3 fails because 2 < 3.
        if ((offset | count) < 0L || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
