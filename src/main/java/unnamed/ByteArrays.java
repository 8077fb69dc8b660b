/*
 * Provides two range copies, both plain Arrays.copyOfRange, and a content hash that starts from
 * length + 1 and folds in the bytes from last to first.
 */
package unnamed;

import java.util.Arrays;

/**
 * Byte array helpers: copies of a range, and the content hash of the ASN.1 code (hash and hashOf
 * are one: start at length + 1, then for each byte from the last, multiply by 257 and xor it in;
 * 0 for null).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] copyRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return Arrays.copyOfRange(data, from, to);
    }

    public static int hash(byte[] data) {
        if (data == null) return 0;
        int i = data.length;
        int hc = i + 1;
        while (--i >= 0) {
            hc *= 257;
            // Bytes are xored in signed, so 0x80 contributes -128. For example, {1} gives 2 * 257
            // = 514, then 514 ^ 1 = 515.
            hc ^= data[i];
        }
        return hc;
    }

    public static int hashOf(byte[] data) {
        return hash(data);
    }
}
