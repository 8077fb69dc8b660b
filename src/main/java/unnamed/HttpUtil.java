/*
 * Holds constants only: the "OkHttp" thread name prefix and one shared zero-length byte array.
 */
package unnamed;

/**
 * Shared constants of the HTTP client's connection code (the helpers are in HttpUtils): the
 * prefix of its thread names and the empty byte array.
 */
public final class HttpUtil {
    public static final String threadNamePrefix = "OkHttp";
    public static final byte[] emptyBytes = new byte[0];

    private HttpUtil() {
    }
}
