/*
 * One-method byte source: fills b from offset off, bounded by len.
 */
package unnamed;

public interface ByteReader2 {
    int read(byte[] b, int off, int len);
}
