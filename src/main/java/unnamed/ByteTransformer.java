/*
 * Declares one method over an array slice that returns an int.
 */
package unnamed;

/**
 * A filter that transforms bytes in place: a converts buf[off..off+len) and returns how many
 * bytes are final; the rest wait for more input.
 */
public interface ByteTransformer {
    int a(byte[] buf, int off, int len);
}
