/*
 * Wraps a byte array as a value for header names and values. Equality and hash come from the
 * array's contents, text goes in and out as UTF-8, and lowercasing and prefix checks work byte by
 * byte without decoding.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable string of bytes used for HPACK header names and values; equal contents are equal
 * keys.
 */
public final class HeaderBytes {
    /**
     * The constructor stores the array without copying it, so a caller that changes the array
     * changes this value and its hash.
     */
    public final byte[] data;

    public HeaderBytes(byte[] data) {
        this.data = data;
    }

    public HeaderBytes(String text) {
        this(text.getBytes(StandardCharsets.UTF_8));
    }

    public final int size() {
        return data.length;
    }

    public final byte getByte(int index) {
        return data[index];
    }

    // Writes the first byteCount bytes to sink.
    public final void writeTo(ByteSink sink, int byteCount) {
        sink.write(data, 0, byteCount);
    }

    // This string with ASCII A-Z lowered; returns itself when nothing changes.
    public final HeaderBytes toLowercase() {
        // Looks for the first uppercase ASCII byte and copies only when it finds one. The lowering
        // then starts at that index and adds 32, so 'A' (65) becomes 'a' (97). Bytes of 0x80 and
        // above are negative as Java bytes and are never changed.
        for (int i = 0; i < data.length; i++) {
            byte b = data[i];
            if (b >= 'A' && b <= 'Z') {
                byte[] lower = Arrays.copyOf(data, data.length);
                for (int j = i; j < lower.length; j++) {
                    if (lower[j] >= 'A' && lower[j] <= 'Z') {
                        lower[j] = (byte) (lower[j] + 32);
                    }
                }
                return new HeaderBytes(lower);
            }
        }
        return this;
    }

    // True when the first byteCount bytes of prefix open this string.
    public final boolean startsWith(HeaderBytes prefix, int byteCount) {
        // If byteCount is longer than either array, the result is false rather than an index
        // error.
        if (byteCount > data.length || byteCount > prefix.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != prefix.data[i]) {
                return false;
            }
        }
        return true;
    }

    public final String utf8() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof HeaderBytes && Arrays.equals(((HeaderBytes) other).data, data));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return utf8();
    }
}
