/*
 * Wraps a byte array as a value compared by content, with a lazily cached hash and hex or base64
 * renderings. The constructor stores the array it is given rather than a copy, so the caller must
 * not change it afterwards.
 */
package unnamed;

import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable run of bytes (okio's ByteString): size, base64, content equality. text caches the
 * string the bytes were encoded from, when there was one.
 */
public class ByteBlock {
    public static final ByteBlock EMPTY = new ByteBlock(new byte[0]);

    public final byte[] data;
    public transient int hashCode;
    public transient String text;

    public ByteBlock(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public String hex() {
        StringBuilder sb = new StringBuilder(data.length * 2);
        // Each byte gives two lowercase hex digits, high nibble first. For example, -1 gives ff
        // and 10 gives 0a.
        for (byte b : data) sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof ByteBlock && Arrays.equals(data, ((ByteBlock) other).data);
    }

    @Override
    public int hashCode() {
        int h = hashCode;
        // 0 also means "not yet computed", so data whose hash is really 0 is rehashed on every
        // call, always with the same result.
        if (h == 0) hashCode = h = Arrays.hashCode(data);
        return h;
    }

    @Override
    public String toString() {
        return data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
