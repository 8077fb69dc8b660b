/*
 * A one-method callback; callers must keep any unhandled trailing bytes for the next call.
 */
package unnamed;

/**
 * Converts bytes in place, from offset for up to length bytes, and returns how many it handled;
 * the rest is left for the next call.
 */
public interface ByteFilter {
    int encode(byte[] data, int offset, int length);
}
