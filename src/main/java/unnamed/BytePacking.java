/*
 * Converts between an int and four bytes at an offset, high byte first; the two methods are
 * inverses of each other.
 */
package unnamed;

/**
 * Packing ints into bytes and back, most significant byte first (BouncyCastle's Pack).
 */
public final class BytePacking {
    private BytePacking() {
    }

    /** Writes n into bs[off..off+3], big-endian. */
    public static void intToBigEndian(byte[] bs, int n, int off) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }

    public static int bigEndianToInt(byte[] bs, int off) {
        // The top byte needs no mask, because shifting it left by 24 pushes its sign-extension
        // bits out. For example, bytes 80 00 00 01 give -2147483647.
        return bs[off] << 24 | (bs[off + 1] & 0xff) << 16 | (bs[off + 2] & 0xff) << 8 | (bs[off + 3] & 0xff);
    }
}
